/*
 * Overlay card that offers to lock a given app. setPackageName looks up the app's icon and label
 * and builds the AppLockEntity, and the toggle switch flips whether locking is chosen. The lock
 * button passes that entity to onCheckLockComplete, or null when the switch is off, and the close
 * icon calls onClickClose. The click handlers are local Lambda classes registered through
 * UiUtilsKt.setViewClickListener, and they read the overlay's fields when clicked, so callbacks
 * and the package can be set after construction.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.util.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.databinding.ViewLockNewApplicationOverlayBinding;
import com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity;

public final class LockNewAppOverlay extends RelativeLayout {
    public final ViewLockNewApplicationOverlayBinding binding;
    /**
     * Starts true, matching the enabled switch image set in the constructor; each tap on the
     * switch flips it.
     */
    public boolean lockEnabled;
    public Function0<Unit> onClickClose;
    public Function1<? super AppLockEntity, Unit> onCheckLockComplete;
    /**
     * Stays null until setPackageName succeeds, so before that the lock button sends null even
     * with the switch on.
     */
    public AppLockEntity lockEntity;

    public LockNewAppOverlay(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lockEnabled = true;
        // With attachToRoot true, the inflated layout is added as a child of this view.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_lock_new_application_overlay, this, true);
        Intrinsics.checkNotNullExpressionValue(this.binding,
                "inflate(\n            Lay\u2026           true\n        )");
        TextView btnLockApp = this.binding.btnLockApp;
        Intrinsics.checkNotNullExpressionValue(btnLockApp, "binding.btnLockApp");
        final class CheckLockClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // The callback is read at click time, not captured at construction, so setting it
                // later still takes effect.
                Function1<AppLockEntity, Unit> onCheckLockComplete = getOnCheckLockComplete();
                if (onCheckLockComplete != null) {
                    // With the switch off, the callback receives null instead of the entity.
                    onCheckLockComplete.invoke(LockNewAppOverlay.this.lockEnabled ? LockNewAppOverlay.this.lockEntity : null);
                }

                return Unit.INSTANCE;
            }

            CheckLockClickHandler() {
                // super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
                super(1);
            }
        }

        UiUtilsKt.setViewClickListener(btnLockApp, new CheckLockClickHandler());
        Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_switch_enable);
        ImageView switchCheck = this.binding.switchCheck;
        switchCheck.setImageDrawable(d);
        d = ContextCompat.getDrawable(context, R.drawable.ic_close);
        ImageView ivClose = this.binding.ivClose;
        ivClose.setImageDrawable(d);
        d = ContextCompat.getDrawable(context, R.mipmap.logo);
        this.binding.ivLogo.setImageDrawable(d);
        Intrinsics.checkNotNullExpressionValue(switchCheck, "binding.switchCheck");
        final class SwitchToggleHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // The image is reset from the new state on every tap, which keeps the picture in
                // step with lockEnabled: enabled shows ic_switch_enable and disabled shows
                // ic_switch_disable.
                LockNewAppOverlay.this.lockEnabled = !LockNewAppOverlay.this.lockEnabled;
                if (LockNewAppOverlay.this.lockEnabled) {
                    LockNewAppOverlay.this.binding.switchCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_enable));
                } else {
                    LockNewAppOverlay.this.binding.switchCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_disable));
                }

                return Unit.INSTANCE;
            }

            SwitchToggleHandler() {
                super(1);
            }
        }

        UiUtilsKt.setViewClickListener(switchCheck, new SwitchToggleHandler());
        Intrinsics.checkNotNullExpressionValue(ivClose, "binding.ivClose");
        final class CloseClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Function0<Unit> onClickClose = LockNewAppOverlay.this.getOnClickClose();
                if (onClickClose != null) {
                    onClickClose.invoke();
                }

                return Unit.INSTANCE;
            }

            CloseClickHandler() {
                super(1);
            }
        }

        UiUtilsKt.setViewClickListener(ivClose, new CloseClickHandler());
    }

    @SuppressWarnings("unchecked")
    public final Function1<AppLockEntity, Unit> getOnCheckLockComplete() {
        return (Function1<AppLockEntity, Unit>) this.onCheckLockComplete;
    }

    public final void setOnCheckLockComplete(Function1<? super AppLockEntity, Unit> onCheckLockComplete) {
        this.onCheckLockComplete = onCheckLockComplete;
    }

    public final Function0<Unit> getOnClickClose() {
        return this.onClickClose;
    }

    public final void setOnClickClose(Function0<Unit> onClickClose) {
        this.onClickClose = onClickClose;
    }

    public final void setPackageName(String packageName) {
        // Any exception, such as an unknown package, is caught and ignored. In that case
        // lockEntity, the icon and the name all keep their earlier values.
        try {
            // MATCH_UNINSTALLED_PACKAGES also finds apps uninstalled with their data kept. A null
            // name is replaced by an empty string both in this lookup and in the entity.
            ApplicationInfo appInfo =
                    this.getContext().getPackageManager().getApplicationInfo(packageName == null ? "" : packageName,
                            PackageManager.MATCH_UNINSTALLED_PACKAGES);
            Intrinsics.checkNotNullExpressionValue(appInfo,
                    "context.packageManager.g\u2026ED_PACKAGES\n            )");
            Drawable logo = this.getContext().getPackageManager().getApplicationIcon(appInfo);
            Intrinsics.checkNotNullExpressionValue(logo, "context.packageManager.getApplicationIcon(appInfo)");
            String name = this.getContext().getPackageManager().getApplicationLabel(appInfo)
                    .toString();
            this.lockEntity = new AppLockEntity(packageName == null ? "" : packageName, name, true, false, null);
            this.binding.appIcon.setImageDrawable(logo);
            this.binding.appName.setText(name);
        } catch (Exception e) {
        }

    }
}
