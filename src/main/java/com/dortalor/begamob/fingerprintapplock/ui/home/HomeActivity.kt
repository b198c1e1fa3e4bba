/*
 * Hosts the home screen. onCreate picks one starting fragment from intent extras and the
 * onboarding flag, then adds it to mainFrameLayoutContainer on the back stack, tagged with its
 * simple class name. onBackPressed ignores presses that come too soon after the last one. It
 * closes the activity directly for a theme screen launched by extra, and asks for confirmation
 * through ConfirmExitDialog when at most one back-stack entry remains. Otherwise it lets the top
 * fragment, the inherited backPressHandler or a stack pop handle the press. The findFragmentByTag
 * lookup depends on that simple-name tagging.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.util.AppLockFragment
import app.util.BackStackListener
import app.util.BaseActivity
import app.util.ConfirmExitDialog
import app.util.DetailFileInAlbumFragment
import app.util.HomeFragment
import app.util.OnboardingFragment
import app.util.ThemesTabFragment
import com.applock.fingerprint.password.locker.lockapp.R
import app.util.BaseFragment
import com.dortalor.begamob.fingerprintapplock.databinding.ActivityHomeBinding

class HomeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Milliseconds of the last accepted back press; 0 lets the first press through.
     */
    private var lastBackPressTime: Long = 0
    private val homeViewModel by viewModels<HomeViewModel>()

    override fun onBackPressed() {
        // Ignore back presses repeated within two seconds
        if (System.currentTimeMillis() - lastBackPressTime < 2000L) {
            return
        }
        // Updated only for accepted presses, so ignored ones do not extend the window: accepted at
        // 10.0 s, a press at 11.5 s is ignored and one at 12.1 s is accepted.
        lastBackPressTime = System.currentTimeMillis()

        var isHandled = false
        val fragments = supportFragmentManager.fragments
        // A theme screen opened with "key.screen" set to "screen_theme" is the entry point here,
        // so back closes the activity instead of popping to another fragment.
        if (fragments.last() is ThemesTabFragment && intent.getStringExtra("key.screen") == "screen_theme") {
            finish()
            return
        }

        // With one or no entries left, popping would empty the container, so the user confirms
        // first; finish runs only from the dialog's onExit callback.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            val dialog = ConfirmExitDialog().apply { arguments = Bundle() }
            dialog.show(supportFragmentManager, "confirmExitAppDialog")
            dialog.onExit = { finish() }
        } else {
            val fm = supportFragmentManager
            // Checks whether the top fragment is the one tagged with DetailFileInAlbumFragment's
            // simple name, and if so lets that fragment handle back itself.
            if (arrayOf(
                    fm.findFragmentByTag(DetailFileInAlbumFragment::class.java.simpleName)
                ).contains(fm.fragments.lastOrNull())
            ) {
                (fm.fragments.lastOrNull() as BaseFragment<*>).handleBack()
                isHandled = true
            } else if (backPressHandler.shouldExitApp()) {
                super.onBackPressed()
                isHandled = true
            } else if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                isHandled = true
            }
            // Falls back to default back handling when no branch above claimed the press.
            if (!isHandled) super.onBackPressed()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityHomeBinding>(this, R.layout.activity_home)
        appState.isHomeOpened = true

        val isFromAppLock = intent.getBooleanExtra("isFromAppLock", false)
        val isFromSearchApp = intent.getBooleanExtra("isFromSearchApp", false)

        val opened = intent?.getStringExtra("ikn_fx") == "ikn_vx"


        // Onboarding shows only if not yet passed and the activity was not launched from app lock,
        // from search, or with the "ikn_fx" marker.
        val isNavigateToOnboard =
            !homeViewModel.isOnboardPassed && !isFromAppLock && !opened && !isFromSearchApp

        // The first matching branch wins, so the theme screen beats onboarding, and search beats
        // app lock when both extras are true.
        val openFragment: Fragment = when {
            intent.getStringExtra("key.screen") == "screen_theme" -> ThemesTabFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key.overlay", true)
                }
            }

            isNavigateToOnboard -> OnboardingFragment()

            isFromSearchApp -> AppLockFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("KEY_SHOW_PERMISSION", false)
                    putBoolean("KEY_NAVIGATE_TO_SEARCH_APP", true)
                }
            }

            isFromAppLock -> AppLockFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("KEY_SHOW_PERMISSION", true)
                    putBoolean("KEY_NAVIGATE_TO_SEARCH_APP", false)
                }
            }

            else -> HomeFragment()
        }

        try {
            // Adds the fragment only on a fresh start, since after recreation the FragmentManager
            // restores the existing stack and adding again would duplicate it; the isStateSaved
            // check avoids committing after state was saved, which throws.
            if (savedInstanceState == null && !supportFragmentManager.isStateSaved)
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    ).add(R.id.mainFrameLayoutContainer, openFragment, openFragment::class.java.simpleName)
                    .addToBackStack(openFragment::class.java.simpleName).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The listener is registered on every creation, including recreation.
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

}
