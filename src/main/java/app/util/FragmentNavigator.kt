package app.util

import androidx.fragment.app.Fragment

/** Opens screens in the container that holds the current one, on the back stack under the class name. */
object FragmentNavigator {
    fun navigateTo(fragment: Fragment, from: Fragment) {
        val tag = fragment.javaClass.simpleName
        from.parentFragmentManager.beginTransaction()
            .add(from.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Puts [fragment] in place of [from], without a way back to it. */
    fun replaceFragment(fragment: Fragment, from: Fragment) {
        from.parentFragmentManager.beginTransaction()
            .replace(from.id, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
