/*
 * Gives the hosting activity's ViewModel store, creation extras or factory, picked by caseId, so
 * ViewModels obtained through it belong to the activity. requireActivity throws when the fragment
 * is not attached.
 */
package app.savedvideo

import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment

class SavedVideoStoreProvider(private val fragment: SavedVideoFragment, private val caseId: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }

            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                // Any caseId other than 0 or 1 falls through to the factory.
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
