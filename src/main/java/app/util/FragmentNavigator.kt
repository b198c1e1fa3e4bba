package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Opens screens in the container that holds the current one, on the back stack under the class name. */
object FragmentNavigator {
    fun navigateTo(fragment: Fragment, from: Fragment) {
        val tag = fragment.javaClass.simpleName
        // add, not replace: the screen underneath stays, and back returns to it.
        from.parentFragmentManager.beginTransaction()
            .add(from.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Puts [fragment] in place of [from], without a way back to it. */
    fun replaceFragment(fragment: Fragment, from: Fragment) {
        val manager = from.parentFragmentManager
        // the screens opened over the first one go too, so that back on [fragment] leaves it
        if (manager.backStackEntryCount > 1) manager.popBackStack(manager.getBackStackEntryAt(1).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // No addToBackStack, so back cannot undo this replace.
        manager.beginTransaction()
            .replace(from.id, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
