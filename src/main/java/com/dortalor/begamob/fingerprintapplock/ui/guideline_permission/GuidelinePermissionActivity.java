/*
 * Shows a full-screen guide whose title is chosen by the "permission_name" extra. The auto-start,
 * usage-access and overlay-permission names each make exactly one of three title views visible. A
 * tap anywhere on the root finishes the activity. A missing or unmatched name leaves the titles as
 * the layout sets them.
 */
package com.dortalor.begamob.fingerprintapplock.ui.guideline_permission;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.util.UiUtilsKt;

import com.dortalor.begamob.fingerprintapplock.databinding.ActivityGuideSettingBinding;

public final class GuidelinePermissionActivity extends Activity {
    public ActivityGuideSettingBinding binding;

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation request is skipped on API 26 only. Every other version asks for
        // unspecified orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        this.binding = ActivityGuideSettingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.rootView);
        this.binding.rootView.setOnClickListener(v -> finish());
        String permissionName = getIntent().getStringExtra("permission_name");
        if (permissionName != null) {
            switch (permissionName) {
                case "permission.auto.start":
                    UiUtilsKt.hide(this.binding.titleOneView);
                    UiUtilsKt.hide(this.binding.titleTwoView);
                    UiUtilsKt.show(this.binding.titleAutoStartView);
                    break;
                case "android.settings.USAGE_ACCESS_SETTINGS":
                    UiUtilsKt.hide(this.binding.titleOneView);
                    UiUtilsKt.show(this.binding.titleTwoView);
                    UiUtilsKt.hide(this.binding.titleAutoStartView);
                    break;
                case "android.settings.action.MANAGE_OVERLAY_PERMISSION":
                    UiUtilsKt.show(this.binding.titleOneView);
                    UiUtilsKt.hide(this.binding.titleTwoView);
                    UiUtilsKt.hide(this.binding.titleAutoStartView);
                    break;
            }
        }
        // These window steps make the status bar transparent and let the layout draw beneath it.
        // LAYOUT_STABLE keeps the insets steady, and LIGHT_STATUS_BAR gives dark status icons for
        // a light background.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
