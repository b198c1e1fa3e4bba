package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import app.util.AnalyticsLogger;
import app.util.AppUtils;
import app.util.BackgroundObserver;
import app.util.Callback0;
import app.util.DelayedAction;
import app.util.Empty;
import app.util.ErrorFingerprintObserver;
import app.util.FileManager;
import app.util.IntruderSelfieDao;
import app.util.KotlinLambda;
import app.util.LazyValue;
import app.util.LifecycleProvider;
import app.util.NullChecks;
import app.util.PatternListener;
import app.util.PasscodeRepository;
import app.util.PatternRepository;
import app.util.PreferenceHelper;
import app.util.SuccessObserver;
import app.util.UnlockAppObserver;
import app.util.ThemeRepository;
import app.util.ValuePair;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase;
import com.dortalor.begamob.fingerprintapplock.databinding.ActivityOverlayViewPassBinding;
import com.dortalor.begamob.fingerprintapplock.ui.overlay.OverlayViewPassViewModel;

public final class LockOverlay extends RelativeLayout implements LifecycleProvider {
    public final OverlayViewPassViewModel viewModel;
    public final ActivityOverlayViewPassBinding binding;
    public Callback0<Empty> onBack;
    public Callback0<Empty> onSuccess;
    public String lockedPackage;
    public final Context context;
    public final LifecycleRegistry lifecycleRegistry;
    public final LazyValue databaseLazy;
    public final LifecycleRegistry lifecycle;

    public final Callback0<Empty> getOnBack() {
        return this.onBack;
    }

    public final Callback0<Empty> getOnSuccess() {
        return this.onSuccess;
    }

    public final void setOnBack(Callback0<Empty> onBack) {
        this.onBack = onBack;
    }

    public final void setOnSuccess(Callback0<Empty> onSuccess) {
        this.onSuccess = onSuccess;
    }

    public final void setData(String name) {
        this.lockedPackage = name;
    }

    private final AppLockDataBase getDatabase() {
        return (AppLockDataBase) this.databaseLazy.getValue();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (this.onBack != null) {
                this.onBack.invoke();
            }
        } else {
            if (this.onBack != null) {
                this.onBack.invoke();
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public LockOverlay(final Context context, AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        PreferenceHelper sharePref = new PreferenceHelper(context);
        FileManager fileManager = new FileManager(context);

        final class DatabaseInitializer extends KotlinLambda implements Callback0 {
            @Override
            public final Object invoke() {
                return AppLockDataBase.provider.getInstance(LockOverlay.this.context);
            }

            DatabaseInitializer() {
                super(0);
            }
        }

        this.databaseLazy = AppUtils.createUnsafeLazy(new DatabaseInitializer());
        PatternRepository patternRepo = new PatternRepository(this.getDatabase());
        PasscodeRepository vaultRepo = new PasscodeRepository(this.getDatabase());
        ThemeRepository appLockRepo = new ThemeRepository(this.getDatabase());
        IntruderSelfieDao appInfoRepos = this.getDatabase().intruderSelfieDao();
        this.viewModel = new OverlayViewPassViewModel(sharePref, fileManager, patternRepo,
                vaultRepo, appLockRepo, appInfoRepos);
        ViewDataBinding vdb =
                DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.activity_overlay_view_pass, this, true);
        NullChecks.checkNotNullExpressionValue(vdb, "inflate(\n        LayoutI\u2026 this,\n        true\n    )");
        this.binding = (ActivityOverlayViewPassBinding) vdb;
        AnalyticsLogger.logEvent("screen_active",
                new ValuePair[]{new ValuePair("action_type", "screen"),
                        new ValuePair("action_name", "overlay_password_custom")});

        final PassCodeView.PasscodeListener passListener = new PassCodeView.PasscodeListener() {
            @Override
            public void onPasscodeEntered(String code) {
                (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAction(11,
                        LockOverlay.this, code), (long) 200);
            }

            @Override
            public void onNumberPress(View view) {
                NullChecks.checkNotNullParameter(view, "view");
                if (LockOverlay.this.viewModel.isVibratorOn()) {
                    view.performHapticFeedback(3);
                }

            }
        };
        PassCodeView passCodeView = this.binding.passCodeView;
        passCodeView.setListener(passListener);
        AnalyticsLogger.logEvent("unlock_app",
                new ValuePair[]{new ValuePair("action_type", "start"), new ValuePair("from", this.lockedPackage)});
        this.viewModel.getDownloadedTheme();
        String pass = this.viewModel.getPasswordType();
        PatternLockView patternLockView = this.binding.patternLockView;
        if (pass != null) {
            switch (pass.hashCode()) {
                case 873562992:
                    if (pass.equals("Pattern")) {
                        passCodeView.setVisibility(View.GONE);
                        NullChecks.checkNotNullExpressionValue(patternLockView,
                                "binding.patternLockView");
                        patternLockView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1423522967:
                    if (pass.equals("PassCode4Digit")) {
                        passCodeView.setVisibility(View.VISIBLE);
                        NullChecks.checkNotNullExpressionValue(patternLockView,
                                "binding.patternLockView");
                        patternLockView.setVisibility(View.GONE);
                        passCodeView.setPasscodeLength(4);
                    }
                    break;
                case 1480781269:
                    if (pass.equals("PassCode6Digit")) {
                        passCodeView.setVisibility(View.VISIBLE);
                        NullChecks.checkNotNullExpressionValue(patternLockView,
                                "binding.patternLockView");
                        patternLockView.setVisibility(View.GONE);
                        passCodeView.setPasscodeLength(6);
                    }
            }
        }

        patternLockView.setInStealthMode(!this.viewModel.isShowDrawPattern());
        patternLockView.addPatternListener(new PatternListener(this));
        this.setFocusable(true);
        this.lifecycle = this.lifecycleRegistry;
    }

    public final String getPackageName() {
        return this.lockedPackage;
    }

    public final void setPackageName(String lockedPackage) {
        this.lockedPackage = lockedPackage;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        LiveData background = this.viewModel.getBackground();
        background.observe(this, new ChangeObserver(new BackgroundObserver(this)));
        LiveData success = this.viewModel.isSuccess();
        success.observe(this, new ChangeObserver(new SuccessObserver(this)));
        LiveData unlockAppSuccess = this.viewModel.isUnlockAppSuccess();
        unlockAppSuccess.observe(this, new ChangeObserver(new UnlockAppObserver(this)));
        LiveData errorFingerPrint = this.viewModel.getObserverErrorFingerPrint();
        errorFingerPrint.observe(this, new ChangeObserver(new ErrorFingerprintObserver(this)));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }
}
