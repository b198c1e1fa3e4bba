/*
 * Manages vault files marked as deleted. It loads them from the files DAO, turns each into a
 * FileData with a days-left label, and publishes the list through listFile. Deleting removes each
 * selected file's row by path. Recovering first queues album-row inserts for Video and Photo
 * files, then resets the trash state of the chosen paths. Deletes and recoveries report true or
 * false through updateSuccess, and album inserts through insertAlbumSuccess. recoverAllFile reads
 * listFile, so getFileDelete must have delivered a list before it is called.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.trash;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.FileManager;
import app.shared.core.VaultAlbumsDao;
import app.shared.core.VaultFilesDao;

import ax.bx.cx.at;
import ax.bx.cx.ce0;
import ax.bx.cx.hc;
import ax.bx.cx.m01;
import ax.bx.cx.me0;
import ax.bx.cx.p7;
import ax.bx.cx.r50;
import ax.bx.cx.sd;
import ax.bx.cx.u0;
import ax.bx.cx.vc;
import ax.bx.cx.vo0;
import ax.bx.cx.wc;
import ax.bx.cx.xc;
import ax.bx.cx.ym;
import ax.bx.cx.z51;

import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel;
import com.dortalor.begamob.fingerprintapplock.model.album.FileData;
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity;
import com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class FileTrashViewModel extends BaseViewModel {

    private final VaultFilesDao vaultFilesDao;
    private final VaultAlbumsDao vaultAlbumsDao;

    private final FileManager fileManager;

    /**
     * Each public LiveData field is the same object as its mutable twin, typed as LiveData so
     * callers can observe it but not post to it. Posting happens only inside this class, always
     * via postValue, which may be called from any thread.
     */
    private final MutableLiveData<List<FileData>> _listFile = new MutableLiveData<>();
    private final LiveData<List<FileData>> listFile = _listFile;

    private final MutableLiveData<Boolean> _updateSuccess = new MutableLiveData<>();
    private final LiveData<Boolean> updateSuccess = _updateSuccess;

    private final MutableLiveData<Boolean> _insertAlbumSuccess = new MutableLiveData<>();
    private final LiveData<Boolean> insertAlbumSuccess = _insertAlbumSuccess;

    public FileTrashViewModel(VaultFilesDao vaultFilesDao, VaultAlbumsDao vaultAlbumsDao, FileManager fileManager) {
        super();
        this.vaultFilesDao = vaultFilesDao;
        this.vaultAlbumsDao = vaultAlbumsDao;
        this.fileManager = fileManager;

    }

    /**
     * Reads deleted files from vaultFilesDao and subscribes an observer whose success branch
     * builds the list in loadTrashFiles. Its error branch posts null to listFile, so observers
     * must accept a null list. The observer is handed to the disposables holder along with the
     * other chains.
     */
    public final void getFileDelete() {
        sd disposables = getDisposables();
        at deletedFiles = vaultFilesDao.getDeletedFiles();
        Objects.requireNonNull(deletedFiles);
        ce0 fetchFiles = new me0<>(deletedFiles).k(vo0.c).h(u0.a());
        r50<List<NewFileVaultEntity>> observer = new r50<>(
                (List<NewFileVaultEntity> files) -> loadTrashFiles(this, files),
                (Throwable e) -> postFileListError(this, e));
        fetchFiles.c(observer);
        disposables.b(observer);
    }

    public final void deleteallFile(List<FileData> list) {
        // A null or empty list returns before any work is built, so updateSuccess is not posted in
        // that case.
        if ((list == null || list.isEmpty()) == true) {
            return;
        }
        ArrayList<vc> arrayList = new ArrayList<>();
        for (FileData it : list) {
            // Each file gets its own task: its vault row is deleted by path first, then
            // deleteFileFromStorage runs. The tasks are combined by vc.e below, and a single true
            // or false is posted for the whole batch.
            vc deleteTask = vc.d(() -> deleteFileFromVault(this, it)).b(() -> deleteFileFromStorage(this, it));
            arrayList.add(deleteTask);
        }
        sd disposables = getDisposables();
        disposables.b(vc.e(arrayList)
                .j(vo0.c)
                .f(u0.a())
                .c(it -> ignoreDeleteAllSubscription(it))
                .b(() -> ignoreDeleteAllResult())
                .h(() -> postDeleteAllSuccess(this), e -> postDeleteAllFailure(this, e)));
    }

    private static final m01 deleteFileFromVault(FileTrashViewModel this$0, FileData $it) {
        VaultFilesDao vaultFilesDao2 = this$0.vaultFilesDao;
        String path = $it.getPath();
        // A null path is replaced by an empty string, so deleteFile never receives null.
        if (path == null) {
            path = "";
        }
        vaultFilesDao2.deleteFile(path);

        return m01.a;
    }

    private static final void deleteFileFromStorage(FileTrashViewModel this$0, FileData $it) {
        // Only checks that the file manager is present
        Objects.requireNonNull(this$0.fileManager);
    }

    private static final void ignoreDeleteAllSubscription(ym it) {
    }

    private static final void ignoreDeleteAllResult() {
    }

    private static final void postDeleteAllSuccess(FileTrashViewModel this$0) {
        this$0._updateSuccess.postValue(true);
    }

    private static final void postDeleteAllFailure(FileTrashViewModel this$0, Throwable it) {
        this$0._updateSuccess.postValue(false);
    }

    /**
     * Converts each entity into a FileData and labels how many of 30 days remain. It uses the date
     * from getDate(), or today's date when that is null, parsed as dd-MM-yyyy at midnight. Whole
     * days elapsed come from integer division of the millisecond gap by 86,400,000. Example: a
     * date three days and some hours ago gives 3 and the label "27 days", today gives 0 and "30
     * days", and 35 days ago gives "-5 days". A null list posts an empty list.
     */
    private static final void loadTrashFiles(FileTrashViewModel this$0, List<NewFileVaultEntity> list) throws ParseException {
        // Tạo một danh sách để lưu trữ kết quả
        ArrayList<FileData> resultList = new ArrayList<>();
        if (list != null) {
            for (NewFileVaultEntity it : list) {
            String str = it.albumName;
            String newName = it.name;
            String newPrivatePath = it.privatePath;
            String newmMinetype =  it.mimeType;
            String newSize = it.size;
            String newCreatedAt = it.createdAt;
            String newType = it.type;
            // A null timestamp becomes 0.
            long newesTimestamp = it.timestamp != null ? it.timestamp.longValue() : 0L;
                FileData entity = new FileData(newName, str, newType, newSize, newesTimestamp, newmMinetype, newPrivatePath, null, newCreatedAt, 1664);
                // Get the current date
                Date currentDate = new Date();

// Format the date to only include the day, month, and year
               String dateFormatWithZone = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentDate);
               String date = dateFormatWithZone ;

               if ( entity.getDate() != null){
                   date = entity.getDate();

               }

                // parse throws ParseException when the date string does not fit dd-MM-yyyy; the
                // method declares it rather than catching it.
                Date dateObj = new SimpleDateFormat("dd-MM-yyyy").parse(date);
                Date currentDatetime = new Date();
                int daysBetween = 0;
                if (dateObj !=null){
                    daysBetween = (int) ((currentDatetime.getTime() - dateObj.getTime()) / (1000 * 60 * 60 * 24));
                }

                // Trừ 30 vào số ngày cách biệt
                int remainingDays = 30 - daysBetween;
                entity.daysLeft = remainingDays + " days";
                resultList.add(entity);
            }
        }
        // postValue hands the list to the main thread, so getValue can still return the previous
        // list right after this call.
        this$0._listFile.postValue(resultList);
    }

    /**
     * Collects the path of every file in the list currently held by listFile and passes them to
     * updateTrashState with 0. If getFileDelete has not yet published a list, it falls back to the
     * list from p7.v.
     */
    private static final m01 recoverAllFilesInDao(FileTrashViewModel this$0) {
        VaultFilesDao filesDao = this$0.vaultFilesDao;
        List list = (List) this$0.listFile.getValue();
        List<String> list2;
        if (list != null) {
            ArrayList<String> result = new ArrayList<>(hc.F(list));
            for (Object item : list) {
                String path = ((FileData) item).getPath();
                if (path == null) {
                    path = "";
                }
                result.add(path);
            }
            list2 = result;
        } else {
            list2 = p7.v("");
        }
        filesDao.updateTrashState(list2, 0);

        return m01.a;
    }

    private static final void ignoreRecoverAllSubscription(ym it) {
        // Ignore subscription
    }

    private static final void ignoreRecoverAllResult() {
        // Ignore result
    }

    private static final void postRecoverAllSuccess(FileTrashViewModel this$0) {
        this$0._updateSuccess.postValue(true);
    }

    private static final void postRecoverAllFailure(FileTrashViewModel this$0, Throwable it) {
        this$0._updateSuccess.postValue(false);
    }

    private static final m01 insertVideoAlbumEntity(FileTrashViewModel this$0, NewAlbumVaultEntity $albumVaultEntity) {
        this$0.vaultAlbumsDao.insertAlbum($albumVaultEntity);

        return m01.a;
    }

    private static final void postInsertAlbumSuccess(FileTrashViewModel this$0) {
        this$0._insertAlbumSuccess.postValue(true);
    }

    private static final void postInsertAlbumFailure(FileTrashViewModel this$0, Throwable e) {
        this$0._insertAlbumSuccess.postValue(false);
    }

    /**
     * On a load error listFile receives null rather than an empty list, so observers can tell a
     * failure apart from an empty trash.
     */
    private static final void postFileListError(FileTrashViewModel this$0, Throwable it) {
        this$0._listFile.postValue(null);
    }

    private static final void ignoreRecoverFileSubscription(ym it) {
    }

    private static final void ignoreRecoverFileResult() {
    }

    private static final void postRecoverFileSuccess(FileTrashViewModel this$0) {
        this$0._updateSuccess.postValue(true);
    }

    private static final void postRecoverFileFailure(FileTrashViewModel this$0, Throwable it) {
        this$0._updateSuccess.postValue(false);
    }

    /**
     * Same body as insertVideoAlbumEntity; the photo branch of getListAlbum uses it so each branch
     * has its own callable.
     */
    private static final m01 insertPhotoAlbumEntity(FileTrashViewModel this$0, NewAlbumVaultEntity $albumVaultEntity) {
        this$0.vaultAlbumsDao.insertAlbum($albumVaultEntity);

        return m01.a;
    }

    /**
     * Builds one album insert per file, videos first and then photos, each stamped with today's
     * date as dd-MM-yyyy. All inserts run together through xc, and one true or false is posted to
     * insertAlbumSuccess. Files matching neither type string add no task. Two files from the same
     * album produce two inserts with the same name, so whether they merge depends on insertAlbum.
     */
    private final void getListAlbum(List<FileData> list) {
        ArrayList<vc> rxcompletablelistcontent = new ArrayList<>();

        // Filter the list for videos
        if (list != null) {
            ArrayList<FileData> listVideos = new ArrayList<>();
            for (FileData fileData : list) {
                if (z51.a(fileData.getType(), "Video")) {
                    listVideos.add(fileData);
                }
            }
            for (FileData it : listVideos) {
                String albumName = it.getAlbumName();
                // A null album name becomes an empty string before the entity is built.
                if (albumName == null) {
                    albumName = "";
                }
                NewAlbumVaultEntity newAlbumVaultEntity = new NewAlbumVaultEntity(albumName, new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()), it.getType() != null ? it.getType() : "Video", 106);

                // Insert videos into database
                vc rxCompletableAllVideo = new wc(() -> insertVideoAlbumEntity(this, newAlbumVaultEntity));

                rxcompletablelistcontent.add(rxCompletableAllVideo);
            }
        }
        // Filter the list for photos
        if (list != null) {
            ArrayList<FileData> listPhotos = new ArrayList<>();
            for (FileData fileData : list) {
                if (z51.a(fileData.getType(), "Photo")) {
                    listPhotos.add(fileData);
                }
            }

            for (FileData it : listPhotos) {
                String albumName = it.getAlbumName();
                if (albumName == null) {
                    albumName = "";
                }
                NewAlbumVaultEntity newAlbumVaultEntity = new NewAlbumVaultEntity(albumName, new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()), it.getType() != null ? it.getType() : "Photo", 106);

                vc rxCompletableAllVideo = new wc(() -> insertPhotoAlbumEntity(this, newAlbumVaultEntity));

                rxcompletablelistcontent.add(rxCompletableAllVideo);
            }
        }
        // Execute all insert operations and handle success/failure
        sd disposables = getDisposables();
        // The combined chain is passed to the disposables holder, like the chains in getFileDelete
        // and deleteallFile.
        disposables.b(new xc(rxcompletablelistcontent)
                .j(vo0.c)
                .f(u0.a())
                .h(() -> postInsertAlbumSuccess(this),
                        e -> postInsertAlbumFailure(this, e)));
    }

    /**
     * Same path collection as recoverAllFilesInDao, but over the list passed to recoverFile, so a
     * caller can restore just a subset of the trash.
     */
    private static final m01 recoverFilesInDao(FileTrashViewModel this$0, List $files) {
        VaultFilesDao filesDao = this$0.vaultFilesDao;
        List<String> list;
        if ($files != null) {
            ArrayList<String> result = new ArrayList<>(hc.F($files));
            for (Object next : $files) {
                String path = ((FileData) next).getPath();
                if (path == null) {
                    path = "";
                }
                result.add(path);
            }
            list = result;
        } else {
            list = p7.v("");
        }
        filesDao.updateTrashState(list, 0);

        return m01.a;
    }

    @SuppressLint("CheckResult")
    public final void recoverFile(List<FileData> files) {
        // Album rows for the selected files are queued before the trash-state update starts. The
        // two outcomes arrive separately, on insertAlbumSuccess and updateSuccess.
        getListAlbum(files);
        vc.d(() -> recoverFilesInDao(this, files))
                .j(vo0.c)
                .f(u0.a())
                .c(it -> ignoreRecoverFileSubscription(it))
                .b(() -> ignoreRecoverFileResult())
                .h(() -> postRecoverFileSuccess(this), e -> postRecoverFileFailure(this, e));
    }

    // Call function to recover files and posting the success status
    @SuppressLint("CheckResult")
    public final void recoverAllFile() {
        // Both steps use the current listFile value; when it is null, getListAlbum adds no album
        // tasks and still posts to insertAlbumSuccess.
        getListAlbum(listFile.getValue());
        vc.d(() -> recoverAllFilesInDao(this)) // Call function to recover files
                .j(vo0.c)
                .f(u0.a())
                .c(it -> ignoreRecoverAllSubscription(it))
                .b(() -> ignoreRecoverAllResult())
                .h(() -> postRecoverAllSuccess(this), e -> postRecoverAllFailure(this, e));
    }

    public final LiveData<List<FileData>> getListFile() {
        return listFile;
    }

    public final LiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public final LiveData<Boolean> getInsertAlbumSuccess() {
        return insertAlbumSuccess;
    }


}
