// App kinds of the R8-merged AISignatureGeneratingCallback that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// No kind of it is constructed, so the whole class waits here.
package app.signature

import android.view.View
import android.widget.FrameLayout
import androidx.navigation.ActionOnlyNavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureGeneratingFragment
import navigation.NavHelper
import kotlin.math.max

/**
 * Callbacks of [AISignatureGeneratingFragment]:
 * variant 0 handles the back click, 1 a progress update, any other a generation result.
 */
class AISignatureGeneratingCallback(val fragment: AISignatureGeneratingFragment, val variant: Int) :
    Function1<Any?, Unit> {
    override fun invoke(params: Any?) {
        when (variant) {
            0 -> {
                params as View
                // params is only cast, so a non-View argument throws ClassCastException.
                NavHelper.findNavController(fragment).s()
            }

            1 -> {
                // A null progress value throws here through the non-null assertion.
                val intValue = (params as Int?)!!
                // The stored progress drives both the label, for example 40%, and the bar.
                fragment.progress = intValue
                fragment.binding.tvProgress.text = "${fragment.progress}%"
                fragment.binding.progressBar.progress = fragment.progress
                // This is the filled fraction of the bar: progress 40 of max 100 gives 0.4.
                val ratio = fragment.binding.progressBar.progress.toFloat() / fragment.binding.progressBar.max
                // The left margin is the filled width minus the indicator's own width, never below
                // what b_2.q returns for the context and 5. At 0.4 of a 500 px bar with a 40 px
                // indicator, that gives 160 px.
                val layoutParams = fragment.binding.progressIndicator.layoutParams as FrameLayout.LayoutParams
                val context = fragment.requireContext()
                // keep the indicator aligned with the end of the filled part of the bar
                layoutParams.leftMargin = max(
                    android.support.v4.media.session.b_2.q(context, 5.0f),
                    (ratio * fragment.binding.progressBar.width).toInt() - fragment.binding.progressIndicator.width
                )
                // Assigning layoutParams back is what makes the view apply the new margin.
                fragment.binding.progressIndicator.layoutParams = layoutParams
                // At 100 the screen navigates according to the result held at that moment. No
                // result yet is stored as a DataError and leads to the fail screen. Success leads
                // to the success screen, and any other result leads to the fail screen.
                if (fragment.progress == 100) {
                    val resource = fragment.viewModel.resultLiveData.value
                    if (resource == null) {
                        fragment.viewModel.resultLiveData.k(Resource.DataError<Any?>(0, ""))
                        fragment.navigateSafely(
                            R.id.aiSignatureGeneratingFragment,
                            ActionOnlyNavDirections(R.id.action_aiSignatureGeneratingFragment_to_aiSignatureResultFailFragment)
                        )
                    } else if (resource is Resource.Success<*>) {
                        fragment.navigateSafely(
                            R.id.aiSignatureGeneratingFragment,
                            ActionOnlyNavDirections(R.id.action_aiSignatureGeneratingFragment_to_aiSignatureResultSuccessFragment)
                        )
                    } else {
                        fragment.navigateSafely(
                            R.id.aiSignatureGeneratingFragment,
                            ActionOnlyNavDirections(R.id.action_aiSignatureGeneratingFragment_to_aiSignatureResultFailFragment)
                        )
                    }
                    // This is set after any of the three navigations, and it stops the branch
                    // below from acting on later progress values.
                    fragment.isNavigated = true
                } else if (!fragment.isNavigated) {
                    for (range in fragment.progressRanges.value) {
                        if (fragment.progress == range.end && fragment.isNavigated && !fragment.hasError) {
                            fragment.hasError = true
                            val viewModel = fragment.viewModel
                            viewModel.generateJob?.cancel(null)
                            viewModel.aiToolUseCase.repository.resumeProgress()
                            fragment.viewModel.generate(fragment.lazyLoader.value)
                        }
                    }
                }
            }

            else -> {
                val lazyLoader = fragment.lazyLoader
                // A null result is ignored, and Loading does nothing.
                val resource = params as Resource<*>? ?: return
                // Error and success take the same steps: mark the screen navigated and errored,
                // cancel the running walk, resume repository progress and start a new walk from
                // the ranges in lazyLoader.
                when (resource) {
                    is Resource.Loading<*> -> {}

                    is Resource.DataError<*> -> {
                        fragment.isNavigated = true
                        fragment.hasError = true
                        val viewModel = fragment.viewModel
                        // The old walk is cancelled first because generate does not cancel it, and
                        // it would otherwise keep posting alongside the new one.
                        viewModel.generateJob?.cancel(null)
                        viewModel.aiToolUseCase.repository.resumeProgress()
                        fragment.viewModel.generate(lazyLoader.value)
                    }

                    is Resource.Success<*> -> {
                        // Same steps as the DataError branch.
                        fragment.isNavigated = true
                        fragment.hasError = true
                        val viewModel = fragment.viewModel
                        viewModel.generateJob?.cancel(null)
                        viewModel.aiToolUseCase.repository.resumeProgress()
                        fragment.viewModel.generate(lazyLoader.value)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
