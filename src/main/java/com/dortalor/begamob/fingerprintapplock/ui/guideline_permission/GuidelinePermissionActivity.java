package com.dortalor.begamob.fingerprintapplock.ui.guideline_permission;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.util.UiUtilsKt;

import com.dortalor.begamob.fingerprintapplock.databinding.ActivityGuideSettingBinding;

public final class GuidelinePermissionActivity extends Activity {
    public static final int $stable = 0;
    public ActivityGuideSettingBinding binding;

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(-1);
        }
        ActivityGuideSettingBinding activityGuideSettingBindingInflate = ActivityGuideSettingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityGuideSettingBindingInflate, "inflate(layoutInflater)");
        this.binding = activityGuideSettingBindingInflate;
        setContentView(activityGuideSettingBindingInflate.rootView);
        ActivityGuideSettingBinding activityGuideSettingBinding = this.binding;
        if (activityGuideSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGuideSettingBinding = null;
        }
        activityGuideSettingBinding.rootView.setOnClickListener(v -> finish());
        String permissionName = getIntent().getStringExtra("permission_name");
        if (permissionName != null) {
            switch (permissionName) {
                case "permission.auto.start":
                    ActivityGuideSettingBinding activityGuideSettingBinding2 = this.binding;
                    if (activityGuideSettingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding2 = null;
                    }
                    TextView autoStartTitleOne = activityGuideSettingBinding2.titleOneView;
                    Intrinsics.checkNotNullExpressionValue(autoStartTitleOne, "binding.tvTitle1");
                    UiUtilsKt.hide(autoStartTitleOne);
                    ActivityGuideSettingBinding activityGuideSettingBinding3 = this.binding;
                    if (activityGuideSettingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding3 = null;
                    }
                    TextView autoStartTitleTwo = activityGuideSettingBinding3.titleTwoView;
                    Intrinsics.checkNotNullExpressionValue(autoStartTitleTwo, "binding.tvTitle2");
                    UiUtilsKt.hide(autoStartTitleTwo);
                    ActivityGuideSettingBinding activityGuideSettingBinding4 = this.binding;
                    if (activityGuideSettingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding4 = null;
                    }
                    TextView autoStartTitleAutoStart = activityGuideSettingBinding4.titleAutoStartView;
                    Intrinsics.checkNotNullExpressionValue(autoStartTitleAutoStart, "binding.tvTitleAutoStart");
                    UiUtilsKt.show(autoStartTitleAutoStart);
                    break;
                case "android.settings.USAGE_ACCESS_SETTINGS":
                    ActivityGuideSettingBinding activityGuideSettingBinding5 = this.binding;
                    if (activityGuideSettingBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding5 = null;
                    }
                    TextView usageTitleOne = activityGuideSettingBinding5.titleOneView;
                    Intrinsics.checkNotNullExpressionValue(usageTitleOne, "binding.tvTitle1");
                    UiUtilsKt.hide(usageTitleOne);
                    ActivityGuideSettingBinding activityGuideSettingBinding6 = this.binding;
                    if (activityGuideSettingBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding6 = null;
                    }
                    TextView usageTitleTwo = activityGuideSettingBinding6.titleTwoView;
                    Intrinsics.checkNotNullExpressionValue(usageTitleTwo, "binding.tvTitle2");
                    UiUtilsKt.show(usageTitleTwo);
                    ActivityGuideSettingBinding activityGuideSettingBinding7 = this.binding;
                    if (activityGuideSettingBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding7 = null;
                    }
                    TextView usageTitleAutoStart = activityGuideSettingBinding7.titleAutoStartView;
                    Intrinsics.checkNotNullExpressionValue(usageTitleAutoStart, "binding.tvTitleAutoStart");
                    UiUtilsKt.hide(usageTitleAutoStart);
                    break;
                case "android.settings.action.MANAGE_OVERLAY_PERMISSION":
                    ActivityGuideSettingBinding activityGuideSettingBinding8 = this.binding;
                    if (activityGuideSettingBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding8 = null;
                    }
                    TextView overlayTitleOne = activityGuideSettingBinding8.titleOneView;
                    Intrinsics.checkNotNullExpressionValue(overlayTitleOne, "binding.tvTitle1");
                    UiUtilsKt.show(overlayTitleOne);
                    ActivityGuideSettingBinding activityGuideSettingBinding9 = this.binding;
                    if (activityGuideSettingBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding9 = null;
                    }
                    TextView overlayTitleTwo = activityGuideSettingBinding9.titleTwoView;
                    Intrinsics.checkNotNullExpressionValue(overlayTitleTwo, "binding.tvTitle2");
                    UiUtilsKt.hide(overlayTitleTwo);
                    ActivityGuideSettingBinding activityGuideSettingBinding10 = this.binding;
                    if (activityGuideSettingBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGuideSettingBinding10 = null;
                    }
                    TextView overlayTitleAutoStart = activityGuideSettingBinding10.titleAutoStartView;
                    Intrinsics.checkNotNullExpressionValue(overlayTitleAutoStart, "binding.tvTitleAutoStart");
                    UiUtilsKt.hide(overlayTitleAutoStart);
                    break;
            }
        }
        this.getWindow().clearFlags(0x4000000);
        this.getWindow().addFlags(0x80000000);
        this.getWindow().setStatusBarColor(0);
        this.getWindow().getDecorView().setSystemUiVisibility(9472);
    }
}
