package aitools.ui

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import ads2.NativeAdsLoader
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import top.defaults.drawabletoolbox.DrawableBuilder
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.customview.MyIndicator
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 2 styles an indicator dot; the other kinds react to a boolean result on a fragment.
class StateObserver private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean
) : (Any?) -> Unit {

    /**
     * The caller picks the kind, which must match the fragment type cast to in invoke.
     */
    constructor(fragment: Fragment, flag: Boolean, kind: Int) : this(kind, fragment, flag)

    /**
     * Indicator observers are always kind 2.
     */
    constructor(flag: Boolean, indicator: MyIndicator) : this(2, indicator, flag)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val f = target as AiToolsFragment
                val loaded = value as Boolean
                // Nothing is touched unless the fragment is active, since binding is read below.
                if (!f.isActive) return
                if (loaded) {
                    NativeAdsLoader.showNativeAdsWithFallback("home_native_med", "home_native", f.binding.frAdsBottom)
                }
                // The reload runs whenever flag is set, whether or not the ad loaded.
                if (flag) {
                    f.loadNativeAds()
                }
            }
            1 -> {
                val f = target as VideoNewFragment
                // The native ad is placed only while started and while this screen is still the
                // current destination.
                if (value as Boolean && f.isStarted) {
                    val id = f.findNavController().currentDestination?.id
                    if (id == R.id.nav_video_new) {
                        NativeAdsLoader.showNativeAds("see_more_native", f.binding.flAdsBottom)
                    }
                }

                if (flag) {
                    if (!f.isStarted) return
                    val lid = f.findNavController().currentDestination?.id ?: return
                    // viewLifecycleOwner throws when the fragment has no view; that case is
                    // treated as no view and skipped.
                    val vlc = try {
                        f.viewLifecycleOwner
                    } catch (e: Throwable) {
                        null
                    } ?: return

                    // The previous job is cancelled first, so each fragment keeps at most one such
                    // job.
                    f.loadJob?.cancel()
                    @Suppress("UNCHECKED_CAST")
                    f.loadJob = vlc.lifecycleScope.launch(
                        block = ResetFlagContinuation(f, lid, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            2 -> {
                val ind = target as MyIndicator
                val builder = value as DrawableBuilder

                if (flag) {
                    builder.properties.shape = 0
                    // g through k all get half of dotSize, for example 20 gives 10.
                    val r = ind.dotSize / 2
                    builder.properties.cornerRadius = r
                    builder.properties.topLeftRadius = r
                    builder.properties.topRightRadius = r
                    builder.properties.bottomRightRadius = r
                    builder.properties.bottomLeftRadius = r
                    val selColor = Color.parseColor("#762BE8")
                    builder.properties.solidColor = selColor
                } else {
                    builder.properties.shape = 1
                    val unSelColor = Color.parseColor("#ffffff")
                    builder.properties.solidColor = unSelColor
                    // The unselected branch dims the whole indicator to half alpha; the selected
                    // branch does not restore it.
                    ind.alpha = 0.5f
                }
            }
            else -> {
                // Mirrors kind 1 for this fragment, with its own destination id and 3 passed to
                // the continuation.
                val f = target as ImgToArtFragment
                if (value as Boolean && f.isStarted) {
                    val id = f.findNavController().currentDestination?.id
                    if (id == R.id.nav_img_to_img) {
                        NativeAdsLoader.showNativeAds("see_more_native", f.binding.frAdsBottom)
                    }
                }

                if (flag) {
                    if (!f.isStarted) return
                    val lid = f.findNavController().currentDestination?.id ?: return
                    val vlc = try {
                        f.viewLifecycleOwner
                    } catch (e: Throwable) {
                        null
                    } ?: return

                    f.loadJob?.cancel()
                    @Suppress("UNCHECKED_CAST")
                    f.loadJob = vlc.lifecycleScope.launch(
                        block = ResetFlagContinuation(f, lid, null, 3) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
}
