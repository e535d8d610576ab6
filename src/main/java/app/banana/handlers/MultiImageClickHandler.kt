/*
 * Handles the multi-image screen's UI events: caseIndex picks the event, and the untyped argument
 * is cast to whatever that event carries. Two indexes steer the flow. The view model's
 * selectedIndex names the slot that the next picked album fills: 0 and up is an upload slot, -2 is
 * the background and -1 is none. The fragment's string selectedIndex records the matched prompt
 * suggestion. Generation passes a coin check, input checks and a rewarded ad; then either
 * MultiImageActionTask case 1 or the ad fallback starts it.
 */
package app.banana.handlers

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import analytics.Analytics
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.databinding.FragmentMultiImageBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class MultiImageClickHandler(val fragment: MultiImageFragment, val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(any: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The argument must be a Boolean. The reset runs when it is true or when the view
                // model's pending flag is set, and that flag is cleared here so it fires only
                // once.
                val shouldClear = any as Boolean
                if (shouldClear || fragment.imageViewModel.pending) {
                    fragment.imageViewModel.pending = false
                    (fragment.binding as FragmentMultiImageBinding).scrollView.scrollTo(0, 0)
                    // Slots are set to null in place rather than removed, so the list keeps its
                    // size and the adapter keeps one cell per slot.
                    fragment.uploadImages.replaceAll { null }
                    fragment.uploadSlotFilled.fill(false)
                    fragment.uploadAdapter?.notifyDataSetChanged()
                    // With selectedAlbum cleared and the slot index set to -1 below, an album
                    // picked later goes nowhere until a slot is chosen again.
                    fragment.selectedAlbum = null
                    (fragment.binding as FragmentMultiImageBinding).edtPrompt.text?.clear()
                    fragment.prompt = ""
                    fragment.imageViewModel.selectedIndex = -1
                    (fragment.binding as FragmentMultiImageBinding).ivUpload.show()
                    (fragment.binding as FragmentMultiImageBinding).tvUpload.show()
                    (fragment.binding as FragmentMultiImageBinding).tvDesUpload.show()
                    (fragment.binding as FragmentMultiImageBinding).ivBackground.hide()
                    (fragment.binding as FragmentMultiImageBinding).ivDeleteBackground.hide()
                }
            }

            1 -> {
                val albumObject = any as AlbumObject
                // Where the album goes depends on the slot index set before picking. For example,
                // 2 replaces slot 2 and refreshes only that cell, -2 makes the album the
                // background, and -1 or any other negative value drops it.
                if (fragment.imageViewModel.selectedIndex >= 0) {
                    fragment.uploadImages[fragment.imageViewModel.selectedIndex] = albumObject
                    fragment.uploadAdapter?.notifyItemChanged(fragment.imageViewModel.selectedIndex)
                } else if (fragment.imageViewModel.selectedIndex == -2) {
                    fragment.selectedAlbum = albumObject

                    // The background preview loads the album path and shows the placeholder both
                    // while loading and on failure. The upload prompt is then swapped for the
                    // image and its delete button.
                    Glide.with(fragment.requireContext())
                        .load(albumObject.path)
                        .placeholder(R.drawable.nophotos)
                        .error(R.drawable.nophotos)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into((fragment.binding as FragmentMultiImageBinding).ivBackground)
                    (fragment.binding as FragmentMultiImageBinding).ivUpload.hide()
                    (fragment.binding as FragmentMultiImageBinding).tvUpload.hide()
                    (fragment.binding as FragmentMultiImageBinding).tvDesUpload.hide()
                    (fragment.binding as FragmentMultiImageBinding).ivBackground.show()
                    (fragment.binding as FragmentMultiImageBinding).ivDeleteBackground.show()
                }
            }

            2 -> {
                val listBitmap = any as List<Any?>
                // The contents are replaced instead of a new list being assigned, so every
                // reference to selectedBitmaps sees the new items.
                fragment.selectedBitmaps.clear()
                fragment.selectedBitmaps.addAll(listBitmap)
            }

            3 -> {
                val suggest = any as String?
                suggest?.let {
                    (fragment.binding as FragmentMultiImageBinding).edtPrompt.setText(it)
                    (fragment.binding as FragmentMultiImageBinding).edtPrompt.setSelection(it.length)
                    // Every suggestion is checked with no break, so the last match wins. For text
                    // that contains both an earlier "cat" and a later "snow", selectedIndex ends
                    // as "snow". Empty suggest strings are skipped, because every text would
                    // contain them.
                    fragment.suggestions.forEach { item ->
                        if (item.suggest.isNotEmpty() && suggest.contains(item.suggest)) {
                            fragment.selectedIndex = item.suggest
                        }
                    }
                }
            }

            4 -> {
                Analytics.logEvent("MI_click_suprise", null)
                val randomString = RemoteConfigRepository().getSurpriseImages()
                // The guard is needed because random() throws on an empty collection.
                if (randomString.isNotEmpty()) {
                    (fragment.binding as FragmentMultiImageBinding).edtPrompt.setText(randomString.random())
                }
            }

            5 -> {
                (fragment.binding as FragmentMultiImageBinding).edtPrompt.setText("")
                (fragment.binding as FragmentMultiImageBinding).edtPrompt.setSelection(0)
                // The string "-1" marks that no suggestion is matched; case 3 sets the matched
                // value.
                fragment.selectedIndex = "-1"
            }

            6 -> {
                Analytics.logEvent("MI_click_gen", null)
                // One filled slot is enough to pass; empty slots hold null.
                val haveAFile = fragment.uploadImages.any { it != null }
                fragment.prompt = (fragment.binding as FragmentMultiImageBinding).edtPrompt.text?.trim().toString()
                if (RemoteConfigRepository().isShowIapCoin()) {
                    // When coin purchases are shown, the coin check runs before the photo and
                    // prompt checks, so a user short of coins never sees those toasts. With the
                    // stored defaults, 0 coins against a cost of 12, the loading sheet shows and
                    // nothing else runs.
                    val myCoins = (Hawk.get("credit_coin", 0) as Number).toInt()
                    // The cost may be stored as a Long, hence the Number cast; it is narrowed to
                    // Int for the comparison.
                    val requestCost = (Hawk.get("t2m_coin", 12L) as Number).toLong().toInt()
                    if (myCoins < requestCost) {
                        fragment.showLoadingSheet()
                        return Unit
                    }
                }
                if (!haveAFile) Toast.makeText(fragment.requireContext(), "Please select at least 1 photo!", Toast.LENGTH_SHORT).show()
                else if (fragment.prompt.trim().isEmpty()) Toast.makeText(fragment.requireContext(), "Please input your text!", Toast.LENGTH_SHORT).show()
                else {
                    // The reward sets the flag and closing the ad then generates; an ad that cannot
                    // be shown generates at once.
                    var finished = false
                    // If the ad is closed without the reward being earned, finished stays false
                    // and nothing is generated on that path.
                    showRewardedAd(fragment, "t2i_generate_reward",
                        onUserEarnedReward = { finished = true },
                        onAdDismissed = { if (finished) MultiImageActionTask(fragment, 1)() },
                    ) {
                        // This fallback repeats MultiImageActionTask case 1: a 500 ms wait and
                        // then the start, cancelled if the fragment's lifecycle ends.
                        fragment.lifecycleScope.launch {
                            delay(500)
                            MultiImageFragment.startGeneration(fragment)
                        }
                    }

                }
            }

            // Undoes the background choice: the upload prompt comes back and selectedAlbum is
            // cleared, but the slot index is left as it is.
            7 -> {
                (fragment.binding as FragmentMultiImageBinding).ivUpload.show()
                (fragment.binding as FragmentMultiImageBinding).tvUpload.show()
                (fragment.binding as FragmentMultiImageBinding).tvDesUpload.show()
                (fragment.binding as FragmentMultiImageBinding).ivBackground.hide()
                (fragment.binding as FragmentMultiImageBinding).ivDeleteBackground.hide()
                fragment.selectedAlbum = null
            }

            else -> {
                // Setting -2 first means the album that case 1 receives next becomes the
                // background.
                fragment.imageViewModel.selectedIndex = -2
                fragment.imageViewModel.showLoading()
            }
        }
        return Unit
    }
}
