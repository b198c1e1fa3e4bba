/*
 * Bottom sheet that shows a vault file's or album's size, title, path, date and pixel resolution.
 * onCreateView inflates the data-binding layout into binding. onViewCreated then reads the album
 * or file from the arguments and fills the views. Album values take priority where both are given,
 * except size, where a file wins. The OK button runs onConfirm if it is set and then dismisses.
 * Every dismissal runs onDismissCallback.
 */
package app.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetInfoFileVaultBinding;
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData;
import com.dortalor.begamob.fingerprintapplock.model.album.FileData;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileInfoBottomSheet extends BottomSheetDialogFragment {
  /**
   * Optional. When it is null, OK only dismisses the sheet.
   */
  public Function0<Unit> onConfirm;
  public BottomSheetInfoFileVaultBinding binding;
  /**
   * Defaults to a no-op so onDismiss can invoke it without a null check.
   */
  public Function0<Unit> onDismissCallback = EmptyCallback.INSTANCE;

  public static final int STATE_NONE = 0;

  /**
   * Reads only the header bounds, so no pixels are decoded. For example, 4000 by 3000 gives "4000
   * x 3000 (12.0MP)". A file that cannot be decoded leaves the sizes non-positive and gives "0MP".
   */
  public static String getImageResolution(String imagePath) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imagePath, options);
    int imageHeight = options.outHeight;
    int imageWidth = options.outWidth;
    if (imageHeight > 0 && imageWidth > 0) {
      return imageWidth + " x " + imageHeight + " (" + ((double)(imageWidth * imageHeight) / 1000000.0d) + "MP)";
    }
    return "0MP";
  }

  /**
   * Missing or non-numeric width or height metadata gives "0MP". For example, 1920 by 1080 gives
   * "1920 x 1080 (2.0736MP)". setDataSource can throw for a path it cannot open, and the caller
   * catches that.
   */
  public static String getVideoResolution(String videoPath) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    retriever.setDataSource(videoPath);
    String heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    Integer height = heightText == null ? null : StringsKt.toIntOrNull(heightText);
    String widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    Integer width = widthText == null ? null : StringsKt.toIntOrNull(widthText);
    if (height == null || width == null) {
      return "0MP";
    }
    return width + " x " + height + " (" + ((double)(width * height) / 1000000.0d) + "MP)";
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = this.getDialog();
    if(dialog != null) {
      dialog.setOnShowListener(new BottomSheetShowListener());
    }
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without attaching to the container, because the fragment attaches the returned root
    // itself.
    ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_info_file_vault, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               \u2026      false\n            )");
    this.binding = (BottomSheetInfoFileVaultBinding)inflated;
    Dialog dialog = this.getDialog();
    if(dialog != null) {
      dialog.setOnShowListener(new BottomSheetShowListener());
    }
    BottomSheetInfoFileVaultBinding currentBinding = this.binding;
    if(currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View root = currentBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    super.onDismiss(dialog);
    // Runs after the base dismissal handling, whether the sheet closed through OK or any other
    // way.
    this.onDismissCallback.invoke();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    AnalyticsLogger.logEvent("screen_active", new Pair<>("action_type", "bottom_sheet"), new Pair<>("action_name", "info_file"));
    Bundle arguments = this.getArguments();
    String fileDataType = null;
    // Either parcelable may be absent. With both absent, title, path and date get empty strings,
    // the size text is left untouched and the resolution becomes "0MP".
    AlbumsData albumData = arguments == null ? null : ((AlbumsData)arguments.getParcelable("key_album_data"));
    FileData fileData = arguments == null ? null : ((FileData)arguments.getParcelable("key_file_data"));
    String mediaType = "";
    String sizeText = null;
    // Size is computed from the file's path and type. A null path sets the size text to null.
    if(fileData != null) {
      String filePath = fileData.getPath();
      File file = filePath == null ? null : new File(filePath);
      BottomSheetInfoFileVaultBinding binding = this.binding;
      if(binding != null) {
        if(file != null) {
          String fileType = fileData.getFileType();
          if(fileType == null) {
            fileType = "";
          }
          sizeText = MediaFileUtilsKt.formatFileSize(MediaFileUtilsKt.sizeOfMediaFiles(file, fileType));
        }
        binding.txtSize.setText(sizeText);
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    else if(albumData != null) {
      BottomSheetInfoFileVaultBinding binding = this.binding;
      if(binding != null) {
        binding.txtSize.setText(albumData.getSizeFileAlbum());
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    BottomSheetInfoFileVaultBinding binding = this.binding;
    if(binding != null) {
      // Each text field prefers the album value, falls back to the file value, then to an empty
      // string.
      String titleText = albumData == null ? null : albumData.getTitleAlbum();
      if(titleText == null) {
        titleText = fileData == null ? null : fileData.getTitle();
        if(titleText == null) {
          titleText = "";
        }
      }
      binding.txtTitle.setText(titleText);
      String filePathText = albumData == null ? null : albumData.getFilePath();
      if(filePathText == null) {
        filePathText = fileData == null ? null : fileData.getPath();
        if(filePathText == null) {
          filePathText = "";
        }
      }
      binding.txtPath.setText(filePathText);
      String createdAt = albumData == null ? null : albumData.getCreateAt();
      if(createdAt == null) {
        createdAt = fileData == null ? null : fileData.getDateString();
        if(createdAt == null) {
          createdAt = "";
        }
      }
      binding.txtDate.setText(createdAt);
      // Same lookup as the path shown above, here used as the media source for the resolution.
      String mediaPath = albumData == null ? null : albumData.getFilePath();
      if(mediaPath == null) {
        mediaPath = fileData == null ? null : fileData.getPath();
        if(mediaPath == null) {
          mediaPath = "";
        }
      }
      // mediaType stays empty when neither source has a type, and that leads to "0MP".
      String albumFileType = albumData == null ? null : albumData.getFileType();
      if(albumFileType == null) {
        if(fileData != null) {
          fileDataType = fileData.getFileType();
        }
        if(fileDataType != null) {
          mediaType = fileDataType;
        }
      }
      else {
        mediaType = albumFileType;
      }
      String resolution;
      // Any exception while reading the media yields "0MP" instead of crashing the sheet.
      try {
        if(Intrinsics.areEqual(mediaType, "Video")) {
          resolution = FileInfoBottomSheet.getVideoResolution(mediaPath);
        }
        else if(Intrinsics.areEqual(mediaType, "Photo")) {
          resolution = FileInfoBottomSheet.getImageResolution(mediaPath);
        }
        else {
          resolution = "0MP";
        }
      }
      catch(Exception ignored) {
        resolution = "0MP";
      }
      binding.txtResolution.setText(resolution);
      // dismissAllowingStateLoss lets the sheet close even after the fragment state has been
      // saved.
      UiUtilsKt.setViewClickListener(binding.btnOk, v -> {
        Function0<Unit> onConfirm = this.onConfirm;
        if(onConfirm != null) {
          onConfirm.invoke();
        }
        this.dismissAllowingStateLoss();
        return Unit.INSTANCE;
      });
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override
  public final int getTheme() {
    return R.style.CustomBottomSheetDialog;
  }
}
