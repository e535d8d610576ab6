// App kinds of the R8-merged StateObserver that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import androidx.lifecycle.lifecycleScope

// imports used only by these kinds
import androidx.navigation.fragment.findNavController

// imports used only by these kinds
import com.alledor.aigenerator.aifilter.aieditor.R

// imports used only by these kinds
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// from StateObserver.invoke(): kind 1 (VideoNewFragment)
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

// from StateObserver.invoke(): kind 3, the else branch (ImgToArtFragment)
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
