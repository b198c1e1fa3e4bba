package app.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Closes the activity once its last screen has been popped, so no empty container is left on show. */
class BackStackListener(private val activity: FragmentActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Any change that leaves no entry ends the activity, even when several entries are popped
        // at once.
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            activity.finish()
        }
    }
}
