/*
 * Finishes a back or next action after its interstitial step. Both types set the chosen album to
 * fragment.defaultAlbum and then open the expand screen. Type 0 first shows a loading hud and does
 * this work in a coroutine on the fragment's lifecycleScope using the main dispatcher. Any other
 * type does the work at once on the calling thread.
 */
package choosephoto.callbacks

import com.brivaza.global.alledor.util.ext.createProgressHud
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChoosePhotoNextAction(
    val fragment: ChoosePhotoFragment,
    val type: Int
) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                // If the fragment has no context, type 0 does nothing at all, not even navigation.
                fragment.context?.let {
                    // Non-cancellable loading dialog shown while the ad is prepared
                    val dialog = it.createProgressHud(fragment.getString(R.string.loading_ads))
                    dialog.show()
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        // The hud is dismissed as soon as the launched block runs, so it is
                        // visible only until the main dispatcher picks up the coroutine.
                        dialog.dismiss()
                        fragment.viewModel.chosenAlbum.value = fragment.defaultAlbum
                        fragment.navigateIfCurrent(
                            R.id.choosePhotoFragment,
                            ActionOnlyNavDirections(R.id.action_choosePhotoFragment_to_generateAIExpandFragment)
                        )
                    }
                }
            }

            else -> {
                val album = fragment.defaultAlbum
                fragment.viewModel.chosenAlbum.value = album
                fragment.navigateIfCurrent(
                    R.id.choosePhotoFragment,
                    ActionOnlyNavDirections(R.id.action_choosePhotoFragment_to_generateAIExpandFragment)
                )
            }
        }
    }
}
