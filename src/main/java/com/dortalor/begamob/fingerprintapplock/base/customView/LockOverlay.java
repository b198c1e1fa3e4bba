/*
 * Full-screen unlock view that acts as its own LifecycleOwner so it can observe LiveData from
 * OverlayViewPassViewModel. The constructor builds the view model over one shared database,
 * inflates the layout, and shows either the passcode pad or the pattern grid according to the
 * stored password type. Entered codes and drawn patterns are handed to the view model. Attaching
 * to a window moves the lifecycle to RESUMED and starts observers for the background, the unlock
 * result and fingerprint errors; detaching drops it to CREATED and removes them. A released back
 * key runs onBack.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import app.util.AnalyticsLogger;
import app.util.FileManager;
import app.util.PasscodeRepository;
import app.util.PatternListener;
import app.util.PatternRepository;
import app.util.SharePref;
import app.util.ThemeRepository;
import app.util.ViewEffectsKt;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.bumptech.glide.Glide;
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase;
import com.dortalor.begamob.fingerprintapplock.databinding.ActivityOverlayViewPassBinding;
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot;
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData;
import com.dortalor.begamob.fingerprintapplock.ui.overlay.OverlayViewPassViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LockOverlay extends RelativeLayout implements LifecycleOwner {
    public final OverlayViewPassViewModel viewModel;
    public final ActivityOverlayViewPassBinding binding;
    public Function0<Unit> onBack;
    public Function0<Unit> onSuccess;
    public String lockedPackage;
    public final Context context;
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * The database is built on first access without thread synchronization
     * (LazyThreadSafetyMode.NONE), so it must be reached from one thread; the constructor triggers
     * it.
     */
    public final Lazy<AppLockDataBase> databaseLazy;
    public final LifecycleRegistry lifecycle;

    public final Function0<Unit> getOnBack() {
        return this.onBack;
    }

    public final Function0<Unit> getOnSuccess() {
        return this.onSuccess;
    }

    public final void setOnBack(Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    public final void setOnSuccess(Function0<Unit> onSuccess) {
        this.onSuccess = onSuccess;
    }

    /**
     * Writes the same field as setPackageName, which is the package recorded when unlocking
     * succeeds.
     */
    public final void setData(String name) {
        this.lockedPackage = name;
    }

    private final AppLockDataBase getDatabase() {
        return this.databaseLazy.getValue();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the key release fires onBack, so one press calls it once; the event still continues
        // to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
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
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The registry exists before attach because observe(this, ...) in onAttachedToWindow reads
        // this view's lifecycle.
        this.lifecycleRegistry = new LifecycleRegistry(this);
        SharePref sharePref = new SharePref(context);
        FileManager fileManager = new FileManager(context);
        this.databaseLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> AppLockDataBase.provider.getInstance(LockOverlay.this.context));
        // Each getDatabase call returns the same lazily built instance, so all three repositories
        // and the DAO share one database.
        PatternRepository patternRepo = new PatternRepository(this.getDatabase());
        this.viewModel = new OverlayViewPassViewModel(sharePref, fileManager, patternRepo,
                new PasscodeRepository(this.getDatabase()), new ThemeRepository(this.getDatabase()),
                this.getDatabase().intruderSelfieDao());
        this.binding =
                DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.activity_overlay_view_pass, this, true);
        Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(\n        LayoutI\u2026 this,\n        true\n    )");
        AnalyticsLogger.logEvent("screen_active",
                new Pair("action_type", "screen"), new Pair("action_name", "overlay_password_custom"));

        final PassCodeView.PasscodeListener passListener = new PassCodeView.PasscodeListener() {
            @Override
            public void onPasscodeEntered(String code) {
                (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                    LockOverlay.this.viewModel.setInputPass(code);
                    LockOverlay.this.binding.passCodeView.clearInput();
                }, 200L);
            }

            @Override
            public void onNumberPress(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Haptic feedback on each key happens only when isVibratorOn reports the setting
                // as on.
                if (LockOverlay.this.viewModel.isVibratorOn()) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }

            }
        };
        PassCodeView passCodeView = this.binding.passCodeView;
        passCodeView.setListener(passListener);
        AnalyticsLogger.logEvent("unlock_app",
                new Pair("action_type", "start"), new Pair("from", this.lockedPackage));
        this.viewModel.getDownloadedTheme();
        String pass = this.viewModel.getPasswordType();
        PatternLockView patternLockView = this.binding.patternLockView;
        if (pass != null) {
            // Each case checks the hash first and then equals, so only the exact strings match.
            // Any other value, or null, leaves both views with their layout visibility.
            switch (pass.hashCode()) {
                case 873562992:
                    if (pass.equals("Pattern")) {
                        passCodeView.setVisibility(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(patternLockView,
                                "binding.patternLockView");
                        patternLockView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1423522967:
                    if (pass.equals("PassCode4Digit")) {
                        passCodeView.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNullExpressionValue(patternLockView,
                                "binding.patternLockView");
                        patternLockView.setVisibility(View.GONE);
                        // Length follows the type name: 4 here, and 6 for PassCode6Digit.
                        passCodeView.setPasscodeLength(4);
                    }
                    break;
                case 1480781269:
                    if (pass.equals("PassCode6Digit")) {
                        passCodeView.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNullExpressionValue(patternLockView,
                                "binding.patternLockView");
                        patternLockView.setVisibility(View.GONE);
                        passCodeView.setPasscodeLength(6);
                    }
            }
        }

        // Stealth mode is on exactly when the setting to show the drawn pattern is off.
        patternLockView.setInStealthMode(!this.viewModel.isShowDrawPattern());
        patternLockView.addPatternListener(new PatternListener() {
            @Override
            public void onPatternComplete(ArrayList<PatternDot> pattern) {
                LockOverlay.this.viewModel.onPatternDrawn(pattern);
                // The pattern is cleared right after it is handed over, so each attempt starts
                // from an empty grid.
                LockOverlay.this.binding.patternLockView.clearPattern();
            }
        });
        // Focusable so this view can receive the key events that dispatchKeyEvent checks for the
        // back key.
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
        // RESUMED makes the observers added below active right away, so they receive the current
        // values at once.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        LiveData background = this.viewModel.getBackground();
        background.observe(this, new ChangeObserver(value -> {
            // Each background value's url is loaded with Glide into the background view, replacing
            // the previous image.
            Glide.with(this).load(((BackgroundData) value).getUrl()).into(this.binding.backgroundView);
            return Unit.INSTANCE;
        }));
        LiveData success = this.viewModel.isSuccess();
        success.observe(this, new ChangeObserver(value -> {
            if ((Boolean) value) {
                // A null package is recorded as an empty string before onSuccess runs.
                this.viewModel.setLastPackage(this.lockedPackage == null ? "" : this.lockedPackage);
                if (this.onSuccess != null) {
                    this.onSuccess.invoke();
                }
            } else {
                // A false result shows the wrong-password text and shakes the password area; the
                // next unlock-success event clears the text.
                this.binding.errorTextView.setText(R.string.wrong_password);
                ViewEffectsKt.viewShake(this.binding.passwordLayout);
            }
            return Unit.INSTANCE;
        }));
        LiveData unlockAppSuccess = this.viewModel.isUnlockAppSuccess();
        unlockAppSuccess.observe(this, new ChangeObserver(value -> {
            this.binding.errorTextView.setText("");
            return Unit.INSTANCE;
        }));
        LiveData errorFingerPrint = this.viewModel.getObserverErrorFingerPrint();
        errorFingerPrint.observe(this, new ChangeObserver(value -> {
            // Any fingerprint error hides the fingerprint icon, and nothing in this view shows it
            // again.
            this.binding.fingerprintImage.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The state drops to CREATED rather than DESTROYED, so the same view can be attached again
        // and move back to RESUMED.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Observers are removed explicitly because re-attaching adds new ChangeObserver instances,
        // which would otherwise run alongside the old ones.
        this.viewModel.getBackground().removeObservers(this);
        this.viewModel.isSuccess().removeObservers(this);
        this.viewModel.isUnlockAppSuccess().removeObservers(this);
        this.viewModel.getObserverErrorFingerPrint().removeObservers(this);
    }
}
