/*
 * Backs the file list of one vault album: it streams the album's files from the DAO, turns each
 * entity into FileData and publishes the list, and it offers delete, move-to-trash and unlock
 * actions. getListFileInAlbum keeps its subscription open, so each emission of the DAO source
 * reposts the list. Deleting removes the database row first and the stored file after that, while
 * unlocking merges one flow per file and removes each file whose unlock reports success. Finished
 * deletions, trash moves and unlocks all signal through the same removeFileSuccess LiveData.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.select_file;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import core.shared.lib.AndroidMainScheduler;
import core.shared.lib.CollectionsHelper;
import core.shared.lib.CompletableTask;
import core.shared.lib.ConsumerSubscriber;
import core.shared.lib.DoOnEachFlow;
import core.shared.lib.DoOnSubscribeFlow;
import app.util.FileManager;
import core.shared.lib.PublisherFlow;
import core.shared.lib.ReactiveFlow;
import core.shared.lib.RxSchedulers;
import core.shared.lib.StreamFunctions;
import core.shared.lib.StreamSource;
import core.shared.lib.UnitValue;
import core.shared.lib.UnlockResult;
import core.shared.lib.VaultFilesDao;
import app.util.VaultRepository;

import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel;
import com.dortalor.begamob.fingerprintapplock.model.album.FileData;
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SelectFilesViewModel extends BaseViewModel {

    private final VaultFilesDao vaultFilesDao;
    private final FileManager fileManager;
    private final VaultRepository vaultRepository;

    private final MutableLiveData<List<FileData>> _listFile;
    private final LiveData<List<FileData>> listFile;
    /**
     * Records the type passed to the most recent getListFileInAlbum call.
     */
    private String fileType;
    private final MutableLiveData<Boolean> _removeFileSuccess;
    private final LiveData<Boolean> removeFileSuccess;

    /**
     * Deletes the given file through the file manager.
     * @param data the file to be deleted
     */
    public final void deleteFile(FileData data) {
        if (data == null) {
            return;
        }
        fileManager.deleteFile(data);
    }

    public SelectFilesViewModel(VaultFilesDao vaultFilesDao,
                                FileManager fileManager,
                                VaultRepository vaultRepository) {
        this.vaultFilesDao = vaultFilesDao;
        this.fileManager = fileManager;
        this.vaultRepository = vaultRepository;

        _listFile = new MutableLiveData<List<FileData>>();
        this.listFile = _listFile;

        _removeFileSuccess = new MutableLiveData<Boolean>();
        this.removeFileSuccess = _removeFileSuccess;
    }

    /**
     * Maps entities to FileData in order, with a null size read as 0 bytes. A null input posts
     * null rather than an empty list, the same value posted on a stream error, so observers must
     * handle null.
     */
    private final void postFiles(List<NewFileVaultEntity> it) {
        ArrayList<FileData> files = null;
        if (it != null) {
            files = new ArrayList<>(CollectionsHelper.sizeOrDefault(it));
            for (NewFileVaultEntity entity : it) {
                Long size = entity.size;
                files.add(new FileData(entity.id, entity.name, entity.originalPath, entity.path,
                        size != null ? size.longValue() : 0L,
                        entity.bucketName, entity.fileType, entity.deletedDate, null, 1792));
            }
        }
        _listFile.postValue(files);
    }

    /**
     * The source is read on the IO scheduler and delivered on the main thread. Adding the
     * subscriber to the disposables ties the open stream to this view model.
     */
    public final void getListFileInAlbum(String bucketName, String fileType) {
        this.fileType = fileType;

        StreamSource source = vaultFilesDao.getFilesInAlbum(fileType, bucketName);
        Objects.requireNonNull(source);
        ReactiveFlow filesFlow = new PublisherFlow<>(source)
                .subscribeOn(RxSchedulers.IO)
                .observeOn(AndroidMainScheduler.mainThread());
        ConsumerSubscriber subscriber = new ConsumerSubscriber<>(
                files -> postFiles((List<NewFileVaultEntity>) files),
                error -> _listFile.postValue(null));
        filesFlow.subscribeWith(subscriber);
        getDisposables().add(subscriber);
    }

    /**
     * A null file or null id becomes an empty id, as in moveFileToTrash. The row is deleted on IO,
     * and only after that completes, on the main thread, is the stored file deleted and success
     * posted.
     */
    public final void deleteFileVault(FileData data) {
        getDisposables()
                .add(CompletableTask.fromCallable(() -> {
                            String id;
                            if (data == null || (id = data.getId()) == null) {
                                id = "";
                            }
                            vaultFilesDao.deleteById(id);
                            return UnitValue.INSTANCE;
                        })
                        .subscribeOn(RxSchedulers.IO)

                        .observeOn(AndroidMainScheduler.mainThread())

                        .subscribeAction(() -> {
                            deleteFile(data);
                            _removeFileSuccess.postValue(true);
                        }));
    }

    public final LiveData<List<FileData>> getListFile() {
        return listFile;
    }

    public final LiveData<Boolean> getRemoveFileSuccess() {
        return removeFileSuccess;
    }

    /**
     * The returned subscription is not kept, and the CheckResult suppression silences the lint
     * warning about that. The trash date is the current date in dd-MM-yyyy form, with a two-digit
     * day and month and a four-digit year, formatted in the default locale.
     */
    @SuppressLint("CheckResult")
    public final void moveFileToTrash(FileData data) {
        CompletableTask.fromCallable(() -> {
                    String id;
                    if (data == null || (id = data.getId()) == null) {
                        id = "";
                    }
                    Date date = new Date();
                    String trashDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
                    VaultFilesDao.moveToTrash$default(vaultFilesDao, id, trashDate, 0, 4, null);
                    return UnitValue.INSTANCE;
                })
                .subscribeOn(RxSchedulers.IO)
                .observeOn(AndroidMainScheduler.mainThread())
                .subscribeAction(() -> _removeFileSuccess.postValue(true));
    }

    /**
     * Unlocks each file through the repository and removes it from the vault once unlocked.
     * When all files are processed, the success flag is posted to the LiveData.
     */
    public final void unlockFile(List<FileData> fileDatas) {
        ArrayList list = new ArrayList();
        for (final FileData data : fileDatas) {
            // Null entries are skipped, so they add no flow and are not unlocked.
            if (data == null) continue;

            ReactiveFlow<UnlockResult> source = vaultRepository.unlockFile(data);
            // Wraps each file's unlock flow so that a Success result removes that file's vault row
            // and its stored file. Any other result passes through without action.
            list.add(new DoOnEachFlow<>(source, result -> {
                if (result instanceof UnlockResult.Success) {
                    deleteFileVault(data);
                    deleteFile(data);
                }
            }, StreamFunctions.EMPTY_ACTION));
        }

        // Merges the per-file flows and moves the work to IO, delivering on the main thread. The
        // success flag is posted only when the merged flow completes.
        ReactiveFlow merged = ReactiveFlow.merge(list)
                .subscribeOn(RxSchedulers.IO)
                .observeOn(AndroidMainScheduler.mainThread());
        ReactiveFlow withCallbacks = new DoOnSubscribeFlow<>(merged, subscription -> {
        }).doOnComplete(() -> _removeFileSuccess.postValue(true));
        // The subscriber ignores both results and errors. It exists to start the chain and to be
        // tracked in the disposables, so an error ends the chain without posting any flag.
        ConsumerSubscriber subscriber = new ConsumerSubscriber<>(result -> {
        }, error -> {
        });
        withCallbacks.subscribeWith(subscriber);
        getDisposables().add(subscriber);
    }
}
