package choosephoto.callbacks

import android.support.v4.media.session.b_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs after the ad step; both modes store defaultAlbum and open the expand screen, mode 0 with a
 * loading dialog.
 */
class ChoosePhotoNextAction(
    val fragment: ChoosePhotoFragment,
    val type: Int
) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                // A detached fragment has no context, so this mode then does nothing, not even
                // navigate.
                fragment.context?.let {
                    // Non-cancellable loading dialog shown while the ad is prepared
                    val dialog = b_2.G(it, fragment.getString(R.string.loading_ads), false, 22)
                    dialog.show()
                    // Uses the fragment's lifecycleScope, not the view's; the dialog is dismissed
                    // before navigation.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        dialog.dismiss()
                        fragment.viewModel.progressState.set(fragment.defaultAlbum)
                        fragment.navigateIfCurrent(
                            R.id.choosePhotoFragment,
                            ActionOnlyNavDirections(R.id.action_choosePhotoFragment_to_generateAIExpandFragment)
                        )
                    }
                }
            }

            else -> {
                val album = fragment.defaultAlbum
                fragment.viewModel.progressState.set(album)
                fragment.navigateIfCurrent(
                    R.id.choosePhotoFragment,
                    ActionOnlyNavDirections(R.id.action_choosePhotoFragment_to_generateAIExpandFragment)
                )
            }
        }
    }
}
