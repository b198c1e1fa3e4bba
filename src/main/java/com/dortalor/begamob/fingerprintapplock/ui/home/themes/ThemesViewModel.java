/*
 * Feeds wallpaper lists to the themes screen through one LiveData. setDataThemesDownloaded builds
 * a fresh list from listWallPaper, while setDataThemesFeatured reuses the shared
 * FeaturedBackgrounds.backgrounds list. Each marks as checked the entry whose id equals the stored
 * background id and then posts the list. saveBackgroundId stores a chosen id in preferences, and
 * the selection is read back through sharePref.getBackgroundId. getBackgroundFile asks the
 * FileManager for a JPEG file in the cache.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.themes;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import shared.support.util.FeaturedBackgrounds;
import app.util.FileManager;
import app.util.FileLocation;
import app.util.FileType;
import com.dortalor.begamob.fingerprintapplock.base.util.file.FileOperationRequest;
import shared.support.util.SharePref;

import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ThemesViewModel extends BaseViewModel {

    private final SharePref sharePref;
    private final FileManager fileManager;

    /**
     * This is updated with setValue, so the setData methods must be called on the main thread.
     */
    private final MutableLiveData<List<BackgroundData>> backgroundViewStateLiveData = new MutableLiveData<>();

    public ThemesViewModel(
        SharePref sharePref,
        FileManager fileManager
    ) {
        super();
        this.sharePref = sharePref;
        this.fileManager = fileManager;
    }

    public final MutableLiveData<List<BackgroundData>> getBackgroundViewStateLiveData() {
        return backgroundViewStateLiveData;
    }

    public final File getBackgroundFile() {
        // Requests a cache-located JPEG named "IMG_BACKGROUND", and the FileManager creates and
        // returns the file.
        FileOperationRequest request = new FileOperationRequest("IMG_BACKGROUND", FileType.JPEG, FileLocation.CACHE);
        return fileManager.createFile(request, 1);
    }

    public final ArrayList<BackgroundData> listWallPaper() {
        // Builds new objects on every call, so isChecked marks set on one result do not carry over
        // to the next call. Mask 10 nulls the resource, keeping the id and remote URL, and each
        // entry starts unchecked.
        return new ArrayList<>(
                Arrays.asList(
                        new BackgroundData("DOWNLOAD_1", null , "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wallpaper_first.png", 10),
                        new BackgroundData("DOWNLOAD_2", null , "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wall_paper_second.png", 10),
                        new BackgroundData("DOWNLOAD_3", null , "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wall_paper_third.png", 10),
                        new BackgroundData("DOWNLOAD_4", null , "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_paper_four.png", 10),
                        new BackgroundData("DOWNLOAD_5", null, "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wall_paper_five.png", 10),
                        new BackgroundData("DOWNLOAD_6", null, "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wall_paper_six.png", 10),
                        new BackgroundData("DOWNLOAD_7", null, "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wall_paper_seven.jpg", 10),
                        new BackgroundData("DOWNLOAD_8", null , "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wall_paper_eight.jpg", 10),
                        new BackgroundData("DOWNLOAD_9", null , "https://git.example/assets/chat-gpt-data/-/raw/develop/img_set_wall_paper_nine.jpg", 10)
                )
        );
    }

    public final void saveBackgroundId(String backgroundId) {
        Intrinsics.checkNotNullParameter(backgroundId, "backgroundId");
        // apply commits the edit to memory at once and writes it to disk in the background without
        // blocking the caller.
        sharePref.preferences.edit().putString("key_background_id", backgroundId).apply();
    }

    public final void setDataThemesDownloaded() {
        // The wallpaper ids are all non-null, so a null stored id leaves every entry unchecked.
        String backgroundId = sharePref.getBackgroundId();
        ArrayList<BackgroundData> wallpapers = listWallPaper();
        Iterator<BackgroundData> it = wallpapers.iterator();
        while (it.hasNext()) {
            BackgroundData data = it.next();
            // Clearing the flag before comparing removes any mark left from an earlier pass, so at
            // most one entry with the matching id stays checked.
            data.isChecked = false;
            if (Intrinsics.areEqual(data.id, backgroundId))
                data.isChecked = true;
        }
        getBackgroundViewStateLiveData().setValue(wallpapers);
    }

    public final void setDataThemesFeatured() {
        String backgroundId = sharePref.getBackgroundId();
        // This is a shared static list whose flags are changed in place, so every holder of it
        // sees the new marks.
        List<BackgroundData> list = FeaturedBackgrounds.backgrounds;
        Iterator<BackgroundData> it = list.iterator();
        while (it.hasNext()) {
            BackgroundData data = it.next();
            data.isChecked = false;
            if (Intrinsics.areEqual(data.id, backgroundId))
                data.isChecked = true;
        }
        // Posts the same list instance on each call, so observers receive the object whose flags
        // were just changed.
        getBackgroundViewStateLiveData().setValue(list);
    }
}
