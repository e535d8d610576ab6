/*
 * Routes a suspend call to one of several fixed actions picked by an integer id, casting the two
 * stored values to the types that action expects. The actions run a stored coroutine block,
 * navigate from a photo-picking fragment, resolve a picked Uri to an album entry in a fragment or
 * an activity, delete a job by id, or collect a flow into a collector. Both photo branches follow
 * one pattern: reuse a matching entry from the owner's list, otherwise load it, then record it or
 * show a corrupted-photo message. Every branch returns Unit.
 */
package app.signature

import android.net.Uri
import android.widget.Toast
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.toast.showFragmentToast
import aitool.StyleFashionViewModel
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import media.AlbumLoader

/**
 * Runs the suspend block selected by [taskId] with the captured values [p1] and [p2].
 * [receiver] is the block's receiver (scope, producer or collector) where it has one.
 */
class SuspendLambdaDispatcher(
    private val taskId: Int,
    private val p1: Any?,
    private val p2: Any?,
) {
    /**
     * Any id other than 3, 20, 21, 22 or 24 falls through to flow collection, so p1 and p2 must
     * then be a Flow and a FlowCollector; each branch needs p1 and p2 to hold the types it casts
     * to.
     */
    suspend fun run(receiver: Any?): Any? {
        return when (taskId) {
            // Runs the stored block with receiver as its CoroutineScope and discards the block's
            // result.
            3 -> {
                (p2 as suspend CoroutineScope.() -> Any?).invoke(receiver as CoroutineScope)
                Unit
            }
            20 -> {
                val hud = p2 as KProgressHUD
                // Waits 250 ms before navigating. A navigation failure is only printed and not
                // rethrown, and the finally block dismisses the HUD in either case.
                delay(250)
                try {
                    (p1 as ChoosePhotoFragment).findNavController().navigate(R.id.nav_ai_tools)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (hud.isShowing) {
                        hud.dismiss()
                    }
                }
                Unit
            }
            21 -> {
                val uri = p2 as Uri
                val thiz = p1 as ChoosePhotoFragment
                val list = thiz.selectedImages
                // Matches on the Uri's string form against idAlbum, so picking the same Uri twice
                // reuses the existing entry instead of loading it again; null from both the lookup
                // and the load means the photo could not be read.
                val saved = list.firstOrNull { it.idAlbum == uri.toString() }
                    ?: AlbumLoader.loadAlbum(thiz.requireContext(), uri)
                if (saved == null) {
                    thiz.showFragmentToast(
                        thiz.getString(
                            R.string.text_your_photo_has_been_corrupted_please_try_again,
                        ),
                    )
                } else {
                    // Keeps the list free of a second copy when the entry was already found in it.
                    if (!list.contains(saved)) list.add(saved)
                    thiz.defaultAlbum = saved
                    thiz.refreshUi()
                }
                Unit
            }
            22 -> {
                val uri = p2 as Uri
                val thiz = p1 as SelectPhotoActivity
                val list = thiz.albumList
                // Same lookup as the fragment branch, but it reads the activity's albumList and
                // reports failure with a short Toast.
                val saved = list.firstOrNull { it.idAlbum == uri.toString() }
                    ?: AlbumLoader.loadAlbum(thiz, uri)
                if (saved == null) {
                    Toast.makeText(
                        thiz,
                        R.string.text_your_photo_has_been_corrupted_please_try_again,
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    if (!list.contains(saved)) list.add(saved)
                    thiz.selectedAlbum = saved
                    // Passes the whole list together with the chosen entry so the adapter can show
                    // the new selection.
                    thiz.adapter.updateSelection(list, saved)
                }
                Unit
            }
            // Deletes the job whose id is the string in p2 through the view model's repository.
            24 -> {
                (p1 as StyleFashionViewModel).jobRepository.deleteJob(p2 as String)
                Unit
            }
            else -> {
                (p1 as Flow<Any?>).collect(p2 as FlowCollector<Any?>)
                Unit
            }
        }
    }
}
