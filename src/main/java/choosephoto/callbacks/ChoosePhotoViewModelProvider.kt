/*
 * Returns the hosting activity's ViewModel store for type 0, its creation extras for type 1, or
 * its default factory for any other type. These are the three values needed for an activity-scoped
 * view model.
 */
package choosephoto.callbacks

import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment

class ChoosePhotoViewModelProvider(
    val fragment: ChoosePhotoFragment,
    val type: Int
) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
