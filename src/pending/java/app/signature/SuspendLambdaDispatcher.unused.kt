// App kinds of the R8-merged SuspendLambdaDispatcher that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// Kinds 13 and 14 are built only by increaseStyleCount (app/fragments/IncreaseStyleCountAction.kt, which now counts without this layout) and by
// ResultSuccessClickHandler (constructed nowhere); ResultSuccessFragment sets up its own clicks and share.

// imports used only by these kinds
import analytics.Analytics as AnalyticsLogger
import android.content.Intent
import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintSet
import com.telnemex.ConsentManager
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import aitool.ApplyFashionStylesTask
import aitool.LoadingFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File

// from SuspendLambdaDispatcher run(): kind 0
            0 -> {
                // Kind 0 suspends until the loading flow for the list in p2 completes, feeding
                // each emission to a LoadingCollector built with the view model and 1; the
                // List<Nothing> cast is unchecked.
                val viewModel = p1 as LoadingViewModel
                viewModel.repository.source.loadingFlow(p2 as List<Nothing>)
                    .collect(LoadingCollector(viewModel, 1))
                Unit
            }

// from SuspendLambdaDispatcher run(): kinds 6, 11, 13 and 14
            6 -> (p1 as ConsentManager).isLoadCMP.collect(b.e_2(p2 as Function0<*>, 0))
            /**
             * Kind 11 rewrites the counter text once a second until its scope is no longer active;
             * cancellation also ends it through delay, which throws CancellationException.
             */
            11 -> {
                val scope = receiver as CoroutineScope
                val thiz = p2 as ResultFailFragment
                while (scope.isActive) {
                    // nextInt's upper bound is exclusive, so values run from 3000 to 4499; a draw
                    // of 3721 shows "3721 user/s".
                    val rnd = kotlin.random.Random.nextInt(3000, 4500)
                    val countri = "$rnd user/s"
                    thiz.binding.tvCount.text = countri
                    delay(1000L)
                }
                Unit
            }
            /**
             * Kind 12 cancels the scope in p2 only after p1 returns; if p1 throws, the cancel is
             * never reached.
             */
            12 -> {
                (p1 as suspend () -> Any?).invoke()
                (p2 as CoroutineScope).cancel(null)
                Unit
            }
            13 -> {
                val thiz = p2 as ResultSuccessFragment
                val name = thiz.resultViewModel.styleSelection.value?.name ?: ""
                val fuck = StyleGenCounter.getCount(thiz.requireContext(), name)
                // Regeneration mode needs the stored count for this style to be exactly 2 and
                // enableRetry to be true; count 2 with enableRetry true gives isRegenerating true
                // and isShowingAds false, while enableRetry false makes both false.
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
                // Both branches rewire the same two cards: regenerating stacks the preview above
                // the card and the card above clBottom, while the other branch hangs the preview
                // under clBottomBar and the card under the preview.
                if (thiz.isRegenerating) {
                    val binding = thiz.binding
                    binding.ivDownload.show()
                    binding.lottieArrow.show()
                    binding.tvAction.text = thiz.getString(R.string._re_generate)
                    binding.clSuggest.show()
                    val snap = binding.root
                    ConstraintSet().apply {
                        // clone copies the root's current constraints first, so views not touched
                        // here keep their layout when applyTo writes the set back to the same
                        // root.
                        clone(snap)
                        // The TOP constraints are cleared before the BOTTOM links are added, so
                        // each card is then anchored from below rather than from above.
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
                    // The regeneration view logs ITA_RS2_view; the other branch logs ITA_RS_View.
                    AnalyticsLogger.logEvent("ITA_RS2_view", null)
                } else {
                    // The layout change is skipped when the fragment has no activity, since
                    // getString and resources need an attached context; the analytics event below
                    // is still logged either way.
                    if (thiz.activity != null) {
                        val binding = thiz.binding
                        binding.ivDownload.hide()
                        binding.lottieArrow.hide()
                        binding.tvAction.text =
                            thiz.getString(R.string.text_download_photo)
                        binding.clSuggest.hide()
                        val snap = binding.root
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
            /**
             * Kind 14 builds the image uri on Dispatchers.IO, then resumes in the caller's context
             * to start the share chooser.
             */
            14 -> {
                val thiz = p1 as ResultSuccessFragment
                val bm = p2 as Bitmap
                // withContext returns the uri from the block built with selector 3; an exception
                // there propagates and no chooser opens.
                val uri = withContext(
                    Dispatchers.IO,
                    androidx.lifecycle.l(thiz, bm, null, 3) as suspend CoroutineScope.() -> Uri,
                )
                Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, thiz.getString(R.string.ai_art))
                    // The read-grant flag lets the receiving app open the uri in EXTRA_STREAM when
                    // it is a content uri it could not otherwise read.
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

// from SuspendLambdaDispatcher run(): kinds 25 and 26
            25 -> {
                // Kind 25 reads the local style list from the file in p2; a missing response,
                // missing data or an empty list deletes the file and stops without touching the
                // UI.
                val file = p2 as File
                val thiz = p1 as FashionStyleViewModel
                val res = thiz.dataRepositoryRepository.getAllListStyleFashionLocal(file)
                val data = res?.data
                val responseTf = data?.data
                if (responseTf.isNullOrEmpty()) {
                    file.delete()
                    return Unit
                }
                // Only a non-empty list reaches the main thread, where ApplyFashionStylesTask
                // works with the loaded data and the view model.
                withContext(
                    Dispatchers.Main,
                    ApplyFashionStylesTask(data, thiz, null) as suspend CoroutineScope.() -> Any?,
                )
                Unit
            }
            /**
             * Kind 26 mirrors kind 0 for the fashion view model, collecting the loading flow into
             * a LoadingFlowCollector built with 3.
             */
            26 -> {
                val thiz = p1 as FashionStyleViewModel
                thiz.repository.source.loadingFlow(p2 as List<Nothing>)
                    .collect(LoadingFlowCollector(thiz, 3))
                Unit
            }

