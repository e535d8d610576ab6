/*
 * Gives one piece of the host activity's view model setup on demand: the store for source 0, the
 * creation extras for 1 and the factory for any other value. requireActivity throws if the
 * fragment is not attached.
 */
package app.async2

import com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment

class ActivityViewModelSource(
        val `$fragment`: AllStyleImageFragment,
        val `$source`: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return when(`$source`) {
                0 -> `$fragment`.requireActivity().viewModelStore
                1 -> `$fragment`.requireActivity().defaultViewModelCreationExtras
                else -> `$fragment`.requireActivity().defaultViewModelProviderFactory
        }
    }
}
