package app.util

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The App lock screen's tabs: [count] pages made by [pageAt]. */
class AppLockPagerAdapter(
    fragment: Fragment,
    private val count: Int,
    private val pageAt: (Int) -> Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = count

    /**
     * pageAt must make a new fragment on each call, because the adapter owns and restores them.
     */
    override fun createFragment(position: Int) = pageAt(position)
}
