/*
 * Third onboarding page. It inflates its layout, confirms every required child exists, and throws
 * naming the first missing one before wrapping the root, the ad frame, the preview image and the
 * player view. While resumed, it attaches the player held by the parent IndiaOnboardingFragment
 * and loads ob3.mp4 from assets. It starts that clip and hides the still preview in favour of the
 * video. Pausing detaches the player from this view, so the single shared player can move to the
 * next resumed page.
 */
package app.india.onboarding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.customview.MyIndicator
import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentIndiaOb3Binding
import androidx.viewbinding.ViewBindings
import androidx.media3.common.MediaItem
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class IndiaOnboardingPage3Fragment :
    BaseAdFragment<FragmentIndiaOb3Binding>() {


    override fun createBinding(): FragmentIndiaOb3Binding {
        val view = layoutInflater.inflate(R.layout.fragment_india_ob3, null, false)
        // Updated before each lookup, so a failure reports the first missing child's resource
        // name.
        var id = R.id.clTop
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clTop) != null) {
            id = R.id.frAdsBottom
            val layout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frAdsBottom)
            if (layout != null) {
                id = R.id.indicator
                if (ViewBindings.findChildViewById<MyIndicator>(view, R.id.indicator) != null) {
                    id = R.id.ivPreview
                    val ivPreview = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPreview)
                    if (ivPreview != null) {
                        id = R.id.playerView
                        val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.playerView)
                        if (playerView != null) {
                            id = R.id.tvNext
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvNext) != null) {
                                // The other checked views are required but not kept.
                                return FragmentIndiaOb3Binding(view as ConstraintLayout, layout, ivPreview, playerView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun isImgToArtScreen(): Boolean =true


    override fun onResume() {
        super.onResume()
        // An as? cast: under any other parent, no player is attached and no clip is set, but the
        // preview is still swapped out.
        val parent = getParentFragment() as? IndiaOnboardingFragment
        binding.playerView.player = parent?.player
        parent?.player?.apply {
            // Replacing the media item restarts ob3.mp4 on every resume, even after another page
            // used the shared player.
            setMediaItem(MediaItem.fromUri("asset:///ob3.mp4"))
            playWhenReady = true
            prepare()
            play()
        }
        binding.ivPreview.hide()
        binding.playerView.show()
    }

    override fun onPause() {
        super.onPause()
        // Detaches rendering only; the parent's player is not stopped here.
        binding.playerView.player = null   // ngắt khỏi PlayerView
    }

}
