package app.signature

import analytics.Analytics as AnalyticsLogger
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import com.alledor.aigenerator.aifilter.aieditor.R
import com.telnemex.ConsentManager
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.toast.showFragmentToast
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import aitool.ApplyFashionStylesTask
import aitool.StyleFashionViewModel as FashionStyleViewModel
import aitool.LoadingFlowCollector
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import media.AlbumUtils
import java.io.File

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
     * Each branch runs one block chosen by taskId and casts p1, p2 and receiver to the types that
     * block needs; a wrong type throws ClassCastException. Most branches return Unit, while some
     * return the block's own result. Any taskId outside 0 to 28, negatives included, falls to the
     * else branch.
     */
    suspend fun run(receiver: Any?): Any? {
        return when (taskId) {
            0 -> {
                val viewModel = p1 as LoadingViewModel
                viewModel.repository.source.loadingFlow(p2 as List<Nothing>)
                    .collect(LoadingCollector(viewModel, 1))
                Unit
            }
            3 -> {
                (p2 as suspend CoroutineScope.() -> Any?).invoke(receiver as CoroutineScope)
                Unit
            }
            6 -> (p1 as ConsentManager).isLoadCMP.collect(b.e_2(p2 as Function0<*>, 0))
            11 -> {
                val scope = receiver as CoroutineScope
                val thiz = p2 as ResultFailFragment
                // The loop ends when the scope is cancelled; delay also throws
                // CancellationException then. nextInt(3000, 4500) yields 3000 to 4499, so the text
                // reads for example "3721 user/s" and changes about once a second.
                while (scope.isActive) {
                    val rnd = kotlin.random.Random.nextInt(3000, 4500)
                    val countri = "$rnd user/s"
                    thiz.binding.tvCount.text = countri
                    delay(1000L)
                }
                Unit
            }
            12 -> {
                (p1 as suspend () -> Any?).invoke()
                (p2 as CoroutineScope).cancel(null)
                Unit
            }
            13 -> {
                val thiz = p2 as ResultSuccessFragment
                val name = thiz.resultViewModel.styleSelection.value?.name ?: ""
                val fuck = StyleGenCounter.getCount(thiz.requireContext(), name)
                // isRegenerating is true only when the count is exactly 2 and flag is set.
                // isShowingAds needs flag and a count other than 2, so the two are never both
                // true, and both are false when flag is false. A missing style is counted under
                // the empty name.
                thiz.isRegenerating = if (fuck == 2 &&
                    thiz.resultViewModel.enableRetry
                ) {
                    true
                } else {
                    false
                }
                val name2 = thiz.resultViewModel.styleSelection.value?.name ?: ""
                val fuck2 = StyleGenCounter.getCount(thiz.requireContext(), name2)
                thiz.isShowingAds = if (fuck2 != 2 &&
                    thiz.resultViewModel.enableRetry
                ) {
                    true
                } else {
                    false
                }
                if (thiz.isRegenerating) {
                    val binding = thiz.binding
                    binding.ivDownload.show()
                    binding.lottieArrow.show()
                    binding.tvAction.text = thiz.getString(R.string._re_generate)
                    binding.clSuggest.show()
                    val snap = binding.root
                    // The constraints are cloned from the root, the TOP anchors are cleared, and
                    // then preview is chained above card and card above clBottom. Nothing changes
                    // on screen until applyTo.
                    ConstraintSet().apply {
                        clone(snap)
                        clear(binding.clPreview.id, ConstraintSet.TOP)
                        clear(binding.clCard.id, ConstraintSet.TOP)
                        connect(
                            binding.clPreview.id,
                            ConstraintSet.BOTTOM,
                            binding.clCard.id,
                            ConstraintSet.TOP,
                        )
                        connect(
                            binding.clCard.id,
                            ConstraintSet.BOTTOM,
                            binding.clBottom.id,
                            ConstraintSet.TOP,
                        )
                        setMargin(
                            binding.clPreview.id,
                            ConstraintSet.BOTTOM,
                            thiz.resources.getDimensionPixelSize(
                                R.dimen._12sdp,
                            ),
                        )
                        setMargin(
                            binding.clCard.id,
                            ConstraintSet.TOP,
                            thiz.resources.getDimensionPixelSize(
                                R.dimen._6sdp,
                            ),
                        )
                        applyTo(snap)
                    }
                    AnalyticsLogger.logEvent("ITA_RS2_view", null)
                } else {
                    // The views change only while the fragment has an activity, but the event
                    // below is logged either way.
                    if (thiz.activity != null) {
                        val binding = thiz.binding
                        binding.ivDownload.hide()
                        binding.lottieArrow.hide()
                        binding.tvAction.text =
                            thiz.getString(R.string.text_download_photo)
                        binding.clSuggest.hide()
                        val snap = binding.root
                        // This mirrors the regenerate layout: the BOTTOM anchors are cleared, and
                        // preview hangs below clBottomBar with card below preview, each with a
                        // 12sdp top margin.
                        ConstraintSet().apply {
                            clone(snap)
                            clear(binding.clPreview.id, ConstraintSet.BOTTOM)
                            clear(binding.clCard.id, ConstraintSet.BOTTOM)
                            connect(
                                binding.clPreview.id,
                                ConstraintSet.TOP,
                                binding.clBottomBar.id,
                                ConstraintSet.BOTTOM,
                            )
                            connect(
                                binding.clCard.id,
                                ConstraintSet.TOP,
                                binding.clPreview.id,
                                ConstraintSet.BOTTOM,
                            )
                            setMargin(
                                binding.clPreview.id,
                                ConstraintSet.TOP,
                                thiz.resources.getDimensionPixelSize(
                                    R.dimen._12sdp,
                                ),
                            )
                            setMargin(
                                binding.clCard.id,
                                ConstraintSet.TOP,
                                thiz.resources.getDimensionPixelSize(
                                    R.dimen._12sdp,
                                ),
                            )
                            applyTo(snap)
                        }
                    }
                    AnalyticsLogger.logEvent("ITA_RS_View", null)
                }
                Unit
            }
            14 -> {
                val thiz = p1 as ResultSuccessFragment
                val bm = p2 as Bitmap
                // The Uri is produced on the IO dispatcher, and the intent is built after it
                // returns.
                val uri = withContext(
                    Dispatchers.IO,
                    androidx.lifecycle.l(thiz, bm, null, 3) as suspend CoroutineScope.() -> Uri,
                )
                Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, thiz.getString(R.string.ai_art))
                    // This lets the app chosen in the chooser read the shared stream Uri.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }.let {
                    thiz.startActivity(
                        Intent.createChooser(
                            it,
                            "Chia s\u00c3\u0192\u00c2\u00a1\u00c3\u201a\u00c2\u00ba\u00c3\u201a\u00c2\u00bb \u00c3\u0192\u00c2\u00a1\u00c3\u201a\u00c2\u00ba\u00c3\u201a\u00c2\u00a3nh qua",
                        ),
                    )
                }
                Unit
            }
            20 -> {
                val hud = p2 as KProgressHUD
                // The HUD is dismissed in finally whether navigation succeeds or throws.
                // Exceptions are printed and not rethrown.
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
                // An entry whose idAlbum equals the Uri string is reused; otherwise one is built
                // from the Uri. A null result means the photo could not be read.
                val saved = list.firstOrNull { it.idAlbum == uri.toString() }
                    ?: AlbumUtils.fromUri(thiz.requireContext(), uri)
                if (saved == null) {
                    thiz.showFragmentToast(
                        thiz.getString(
                            R.string.text_your_photo_has_been_corrupted_please_try_again,
                        ),
                    )
                } else {
                    // The contains check keeps the list free of duplicates when the entry was
                    // already present.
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
                val saved = list.firstOrNull { it.idAlbum == uri.toString() }
                    ?: AlbumUtils.fromUri(thiz, uri)
                if (saved == null) {
                    Toast.makeText(
                        thiz,
                        R.string.text_your_photo_has_been_corrupted_please_try_again,
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    // As above, the entry is added only if absent and then becomes the selection.
                    if (!list.contains(saved)) list.add(saved)
                    thiz.selectedAlbum = saved
                    thiz.adapter.updateSelection(list, saved)
                }
                Unit
            }
            24 -> {
                (p1 as FashionStyleViewModel).jobRepository.deleteJob(p2 as String)
                Unit
            }
            25 -> {
                val file = p2 as File
                val thiz = p1 as FashionStyleViewModel
                val res = thiz.dataRepositoryRepository.getAllListStyleFashionLocal(file)
                val data = res?.data
                val responseTf = data?.data
                // When the response list is null or empty, the file is deleted and nothing is
                // applied.
                if (responseTf.isNullOrEmpty()) {
                    file.delete()
                    return Unit
                }
                // The styles are applied on Dispatchers.Main, after the file was read in the
                // caller's context.
                withContext(
                    Dispatchers.Main,
                    ApplyFashionStylesTask(data, thiz, null) as suspend CoroutineScope.() -> Any?,
                )
                Unit
            }
            26 -> {
                val thiz = p1 as FashionStyleViewModel
                thiz.repository.source.loadingFlow(p2 as List<Nothing>)
                    .collect(LoadingFlowCollector(thiz, 3))
                Unit
            }
            else -> {
                (p1 as Flow<Any?>).collect(p2 as FlowCollector<Any?>)
                Unit
            }
        }
    }
}
