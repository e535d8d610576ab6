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
import app.ui.binding.IndiaOnboardingPage2Binding
import bindingbase.ViewBindingBase
import media.VideoSource
import viewext.hide
import viewext.show2
import views.ViewFinder

class IndiaOnboardingPage2Fragment :
    BaseAdFragment<IndiaOnboardingPage2Binding>() {


    /**
     * Builds the binding by hand. `id` is updated before each lookup, so the exception below names
     * the first required view that is missing. clTop, indicator and tvNext are only checked for
     * presence and are not kept in the binding.
     */
    override fun createBinding(): ViewBindingBase {
        val view = layoutInflater.inflate(R.layout.fragment_india_ob2, null, false)
        var id = R.id.clTop
        if (ViewFinder.findChildViewById(R.id.clTop, view) as ConstraintLayout? != null) {
            id = R.id.frAdsBottom
            val layout = ViewFinder.findChildViewById(R.id.frAdsBottom, view) as FrameLayout?
            if (layout != null) {
                id = R.id.indicator
                if (ViewFinder.findChildViewById(R.id.indicator, view) as MyIndicator? != null) {
                    id = R.id.ivPreview
                    val ivPreview = ViewFinder.findChildViewById(R.id.ivPreview, view) as AppCompatImageView?
                    if (ivPreview != null) {
                        id = R.id.playerView
                        val playerView = ViewFinder.findChildViewById(R.id.playerView, view) as PlayerView?
                        if (playerView != null) {
                            id = R.id.tvNext
                            if (ViewFinder.findChildViewById(R.id.tvNext, view) as AppCompatTextView? != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return IndiaOnboardingPage2Binding(view as ConstraintLayout, layout, ivPreview, playerView)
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


    /**
     * The player belongs to the parent IndiaOnboardingFragment and is shared between pages. Each
     * resume attaches it to this page's view and replaces its media item with this page's clip. If
     * the parent is of another type, nothing plays, but the preview is still hidden and the player
     * view shown.
     */
    override fun onResume() {
        super.onResume()
        val parent = getParentFragment() as? IndiaOnboardingFragment
        binding.playerView.player = parent?.player
        parent?.player?.apply {
            setMediaItem(VideoSource.fromUri("asset:///ob2_fs.mp4"))
            playWhenReady = true
            prepare()
            play()
        }
        binding.ivPreview.hide()
        binding.playerView.show2()
    }

    /**
     * Detaching here frees the shared player, so the next page's onResume can attach it to its own
     * view.
     */
    override fun onPause() {
        super.onPause()
        binding.playerView.player = null   // ngắt khỏi PlayerView
    }

}
