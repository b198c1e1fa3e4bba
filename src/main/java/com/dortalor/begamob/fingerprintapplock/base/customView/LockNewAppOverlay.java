package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.Callback0;
import app.util.Callback1;
import app.util.ContextResources;
import app.util.Empty;
import app.util.KotlinLambda;
import app.util.NullChecks;
import app.util.UiUtils;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.databinding.ViewLockNewApplicationOverlayBinding;
import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity;

public final class LockNewAppOverlay extends RelativeLayout {
    public final ViewLockNewApplicationOverlayBinding binding;
    public boolean lockEnabled;
    public Callback0<Empty> onClickClose;
    public Callback1<? super AppLockEntity, Empty> onCheckLockComplete;
    public AppLockEntity lockEntity;

    public LockNewAppOverlay(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "context");
        this.lockEnabled = true;
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_lock_new_application_overlay, this, true);
        NullChecks.checkNotNullExpressionValue(vdb,
                "inflate(\n            Lay\u2026           true\n        )");
        this.binding = (ViewLockNewApplicationOverlayBinding) vdb;
        TextView btnLockApp = this.binding.btnLockApp;
        NullChecks.checkNotNullExpressionValue(btnLockApp, "binding.btnLockApp");
        final class CheckLockClickHandler extends KotlinLambda implements Callback1 {
            @Override
            public final Object invoke(Object o) {
                View it = (View) o;
                Callback1<AppLockEntity, Empty> onCheckLockComplete = getOnCheckLockComplete();
                if (onCheckLockComplete != null) {
                    onCheckLockComplete.invoke(LockNewAppOverlay.this.lockEnabled ? LockNewAppOverlay.this.lockEntity : null);
                }

                return Empty.INSTANCE;
            }

            CheckLockClickHandler() {
                super(1);
            }
        }

        UiUtils.setViewClickListener(btnLockApp, new CheckLockClickHandler());
        Drawable d = ContextResources.Drawables.getDrawable(context, R.drawable.ic_switch_enable);
        ImageView switchCheck = this.binding.switchCheck;
        switchCheck.setImageDrawable(d);
        d = ContextResources.Drawables.getDrawable(context, R.drawable.ic_close);
        ImageView ivClose = this.binding.ivClose;
        ivClose.setImageDrawable(d);
        d = ContextResources.Drawables.getDrawable(context, R.mipmap.logo);
        this.binding.ivLogo.setImageDrawable(d);
        NullChecks.checkNotNullExpressionValue(switchCheck, "binding.switchCheck");
        final class SwitchToggleHandler extends KotlinLambda implements Callback1 {
            @Override
            public final Object invoke(Object o) {
                View it = (View) o;
                LockNewAppOverlay.this.lockEnabled = !LockNewAppOverlay.this.lockEnabled;
                ImageView switchView;
                if (LockNewAppOverlay.this.lockEnabled) {
                    switchView = LockNewAppOverlay.this.binding.switchCheck;
                    switchView.setImageDrawable(ContextResources.Drawables.getDrawable(context, R.drawable.ic_switch_enable));
                } else {
                    switchView = LockNewAppOverlay.this.binding.switchCheck;
                    switchView.setImageDrawable(ContextResources.Drawables.getDrawable(context, R.drawable.ic_switch_disable));
                }

                return Empty.INSTANCE;
            }

            SwitchToggleHandler() {
                super(1);
            }
        }

        UiUtils.setViewClickListener(switchCheck, new SwitchToggleHandler());
        NullChecks.checkNotNullExpressionValue(ivClose, "binding.ivClose");
        final class CloseClickHandler extends KotlinLambda implements Callback1 {
            @Override
            public final Object invoke(Object o) {
                View it = (View) o;
                Callback0<Empty> onClickClose = LockNewAppOverlay.this.getOnClickClose();
                if (onClickClose != null) {
                    onClickClose.invoke();
                }

                return Empty.INSTANCE;
            }

            CloseClickHandler() {
                super(1);
            }
        }

        UiUtils.setViewClickListener(ivClose, new CloseClickHandler());
    }

    @SuppressWarnings("unchecked")
    public final Callback1<AppLockEntity, Empty> getOnCheckLockComplete() {
        return (Callback1<AppLockEntity, Empty>) this.onCheckLockComplete;
    }

    public final void setOnCheckLockComplete(Callback1<? super AppLockEntity, Empty> onCheckLockComplete) {
        this.onCheckLockComplete = onCheckLockComplete;
    }

    public final Callback0<Empty> getOnClickClose() {
        return this.onClickClose;
    }

    public final void setOnClickClose(Callback0<Empty> onClickClose) {
        this.onClickClose = onClickClose;
    }

    public final void setPackageName(String packageName) {
        try {
            ApplicationInfo appInfo =
                    this.getContext().getPackageManager().getApplicationInfo(packageName == null ? "" : packageName,
                            PackageManager.MATCH_UNINSTALLED_PACKAGES);
            NullChecks.checkNotNullExpressionValue(appInfo,
                    "context.packageManager.g\u2026ED_PACKAGES\n            )");
            Drawable logo = this.getContext().getPackageManager().getApplicationIcon(appInfo);
            NullChecks.checkNotNullExpressionValue(logo, "context.packageManager.getApplicationIcon(appInfo)");
            String name = this.getContext().getPackageManager().getApplicationLabel(appInfo)
                    .toString();
            this.lockEntity = new AppLockEntity(packageName == null ? "" : packageName, name, true, false, null);
            this.binding.appIcon.setImageDrawable(logo);
            this.binding.appName.setText(name);
        } catch (Exception e) {
        }

    }
}
