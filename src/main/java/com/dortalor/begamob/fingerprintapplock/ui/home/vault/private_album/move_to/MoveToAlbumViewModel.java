/*
 * Drives a move-to-album screen: it loads the vault's albums and files of one type, gives each
 * album a count of its files and publishes that list, then moves a single file into another album
 * or creates a new album on request. getListVaultAlbums combines an album stream and a file
 * stream, so each combined emission rebuilds the whole list through getAlbumsWithFiles and posts
 * it to listAlbums. Album creation and file moves run as one-shot tasks on the IO scheduler and
 * report true or false through their own LiveData. Each subscription is added to the base class's
 * disposables.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.move_to;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import core.shared.lib.AndroidMainScheduler;
import core.shared.lib.CompletableTask;
import core.shared.lib.PublisherFlow;
import core.shared.lib.ReactiveFlow;
import core.shared.lib.RxSchedulers;
import core.shared.lib.StreamSource;
import core.shared.lib.UnitValue;
import core.shared.lib.VaultAlbumsDao;
import core.shared.lib.VaultFilesDao;

import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel;
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData;
import com.dortalor.begamob.fingerprintapplock.model.album.FileData;
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity;
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MoveToAlbumViewModel extends BaseViewModel {

    private final VaultFilesDao vaultFilesDao;
    private final VaultAlbumsDao vaultAlbumsDao;
    /**
     * Each private mutable holder is exposed through a read-only LiveData field bound to the same
     * object in the constructor, so only this class can post values while observers get the
     * read-only view.
     */
    private final MutableLiveData<List<AlbumsData>> _listAlbums;
    private final LiveData<List<AlbumsData>> listAlbums;
    private final MutableLiveData<Boolean> _isMoveSuccess;
    private final LiveData<Boolean> isMoveSuccess;
    private final MutableLiveData<Boolean> _addNewAlbumsSuccess;
    private final LiveData<Boolean> addNewAlbumSuccess;

    public MoveToAlbumViewModel(VaultFilesDao vaultFilesDao,
                                VaultAlbumsDao vaultAlbumsDao) {
        this.vaultFilesDao = vaultFilesDao;
        this.vaultAlbumsDao = vaultAlbumsDao;

        _listAlbums = new MutableLiveData<List<AlbumsData>>();
        this.listAlbums = _listAlbums;

        _isMoveSuccess = new MutableLiveData<Boolean>();
        this.isMoveSuccess = _isMoveSuccess;

        _addNewAlbumsSuccess = new MutableLiveData<Boolean>();
        this.addNewAlbumSuccess = _addNewAlbumsSuccess;
    }

    /**
     * Builds one AlbumsData per album, in the albums' order, and sets its file count by scanning
     * the whole file list for entries with a matching bucket name, so the work grows as albums
     * times files. A null album list gives an empty result, and a null file list gives every album
     * a count of zero.
     */
    private final ArrayList<AlbumsData> getAlbumsWithFiles(List<NewAlbumVaultEntity> listAlbums, List<NewFileVaultEntity> listFiles) {
        ArrayList<AlbumsData> results = new ArrayList<>();

        if (listAlbums != null) {
            for (NewAlbumVaultEntity album : listAlbums) {
                AlbumsData albumData = new AlbumsData(
                        album.id, 0,
                        album.createdTime, album.coverPath,
                        album.iconRes, album.albumName, album.fileType,
                        null, 896
                );

                // Count the files whose bucket matches this album
                Collection<NewFileVaultEntity> files = (listFiles != null) ? (Collection) listFiles : Collections.emptyList();
                List<NewFileVaultEntity> filesInAlbum = new ArrayList<>();
                for (Object element : files) {
                    // Objects.equals also treats two null bucket names as equal, so files without
                    // a bucket are counted for an album whose bucket name is null.
                    if (Objects.equals(((NewFileVaultEntity) element).bucketName, albumData.getBucketName())) {
                        filesInAlbum.add((NewFileVaultEntity) element);
                    }
                }
                // The 0 passed to the constructor is overwritten here. For example, with three
                // files in bucket A and one in bucket B, album A gets 3 and album B gets 1.
                albumData.setFileCount(filesInAlbum.size());

                results.add(albumData);
            }
        }

        return results;
    }

    /**
     * A null fileType falls back to "Photo" for both queries, so albums and files are always
     * filtered by the same type. If a DAO returns null, requireNonNull throws before anything is
     * subscribed.
     */
    public final void getListVaultAlbums(String fileType) {
        StreamSource albumsSource = vaultAlbumsDao.getAlbums(fileType != null ? fileType : "Photo");
        Objects.requireNonNull(albumsSource);
        ReactiveFlow albumsFlow = new PublisherFlow<>(albumsSource);

        StreamSource filesSource = vaultFilesDao.getFiles(fileType != null ? fileType : "Photo");
        Objects.requireNonNull(filesSource);
        ReactiveFlow filesFlow = new PublisherFlow<>(filesSource);

        // The combiner receives the latest album list and the latest file list and recounts the
        // files of every album from scratch, so a change on either side refreshes all counts.
        ReactiveFlow combined = ReactiveFlow.combineLatest(
                albumsFlow, filesFlow,
                (List listAlbums, List listFiles) -> combineAlbumsAndFiles(this, listAlbums, listFiles)
        );

        // No scheduler is set on this chain, so it runs on whatever thread the sources emit on;
        // updateData uses postValue, which hands the list to the main thread from any thread.
        getDisposables().add(combined.subscribe(
                list -> updateData((ArrayList<AlbumsData>) list)
        ));
    }

    private static final ArrayList combineAlbumsAndFiles(MoveToAlbumViewModel $this$combineAlbumsAndFiles, List listAlbums, List listFiles) {
        return $this$combineAlbumsAndFiles.getAlbumsWithFiles(listAlbums, listFiles);
    }

    private final void insertAlbumEntity(NewAlbumVaultEntity albumVaultEntity) {
        vaultAlbumsDao.insertAlbum(albumVaultEntity);
    }

    private static final UnitValue insertAlbumEntity$lambda$7(MoveToAlbumViewModel $this$insertAlbumEntity, NewAlbumVaultEntity albumVaultEntity) {
        $this$insertAlbumEntity.insertAlbumEntity(albumVaultEntity);
        return UnitValue.INSTANCE;
    }

    /**
     * Inserts the album on the IO scheduler. Completion posts true and any thrown error posts
     * false to addNewAlbumSuccess, so observers learn the outcome either way.
     */
    public final void createNewAlbums(NewAlbumVaultEntity albumVaultEntity) {
        getDisposables().add(
                CompletableTask.fromCallable(() -> insertAlbumEntity$lambda$7(this, albumVaultEntity))
                        .subscribeOn(RxSchedulers.IO)

                        .observeOn(AndroidMainScheduler.mainThread())

                        .subscribe(
                                () -> {
                                    _addNewAlbumsSuccess.postValue(true);
                                 },
                                (Throwable it) -> {
                                    _addNewAlbumsSuccess.postValue(false);
                                }
                        )
        );
    }

    public final LiveData<List<AlbumsData>> getListAlbums() {
        return listAlbums;
    }

    public final LiveData<Boolean> isMoveSuccess() {
        return isMoveSuccess;
    }

    public final LiveData<Boolean> getAddNewAlbumSuccess() {
        return addNewAlbumSuccess;
    }

    /**
     * A null FileData or a null id becomes an empty id, so the DAO update still runs with that
     * value instead of throwing.
     */
    private final void updateBucketName(FileData data, String bucketName) {
        VaultFilesDao vaultFilesDao = this.vaultFilesDao;
        String id;
        if (data == null || (id = data.getId()) == null) {
            id = "";
        }
        vaultFilesDao.updateBucketName(id, bucketName);
    }

    private static final UnitValue updateBucketName$lambda$23(MoveToAlbumViewModel $this$updateBucketName, FileData data, String bucketName) {
        $this$updateBucketName.updateBucketName(data, bucketName);
        return UnitValue.INSTANCE;
    }

    private final void updateBucket() {
        _isMoveSuccess.postValue(true);
    }

    private final void postMoveFailed(Throwable it) {
        _isMoveSuccess.postValue(false);
    }

    /**
     * Moves the file by rewriting its bucket name on the IO scheduler. isMoveSuccess receives true
     * on completion through updateBucket, or false on error through postMoveFailed.
     */
    public final void updateBucketNameFile(FileData fileData, String bucketName) {
        getDisposables().add(CompletableTask.fromCallable(() -> updateBucketName$lambda$23(this, fileData, bucketName))
                .subscribeOn(RxSchedulers.IO)
                .observeOn(AndroidMainScheduler.mainThread())
                .subscribe(
                        this::updateBucket,
                        this::postMoveFailed
                ));
    }

    /**
     * Public because the combined stream's subscriber posts through it, and other callers can push
     * a list directly too.
     */
    public final void updateData(ArrayList<AlbumsData> list) {
        _listAlbums.postValue(list);
    }
}
