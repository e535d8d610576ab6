/*
 * Finds the NavController for a fragment by trying three sources in order: a NavHostFragment in
 * the fragment's ancestry, then the fragment's own view, then a dialog's window decor view. The
 * first source that yields a controller is used, and an IllegalStateException is thrown when none
 * does.
 */
package app.executors

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

abstract class AppUtils {

    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var findFragment: Fragment? = fragment
            // For each ancestor, the fragment itself is checked first, then its parent manager's
            // primary navigation fragment. The walk then moves one level up.
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.navController
                }
                val primaryNavFragment =
                    findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }
                // This is null at a top-level fragment, which ends the walk.
                findFragment = findFragment.parentFragment
            }

            // This is reached only when no NavHostFragment was found anywhere in the ancestry.
            val view: View? = fragment.view

            if (view != null) {
                return Navigation.findNavController(view)
            }

            // Now see if we've got it from the DialogFragment
            var rootView: View? = null
            val dialogFragment = (fragment as? DialogFragment)
            if (dialogFragment != null) {
                // A missing dialog or window leaves rootView null, so control falls through to the
                // exception.
                rootView = dialogFragment.dialog?.window?.decorView
            }
            if (rootView != null) {
                return Navigation.findNavController(rootView)
            }

            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }
    }
}
