/*
 * Drives the generating screen. Id 1 reacts to a result resource, id 0 applies each progress
 * value, and any other id goes back. A success or error result cancels the view model's job,
 * resumes progress and calls processRanges with the current prompt. When progress reaches 100, the
 * screen moves to the success or fail screen depending on fontResult. The fragment's isGenerating
 * and isCancelled flags link the two paths.
 */
package app.alledor.logo

import android.support.v4.media.session.UnitConverter
import android.widget.FrameLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.ailogo.AILogoGeneratingFragment
import kotlin.math.max

class AILogoGeneratingHandler(private val fragment: AILogoGeneratingFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            1 -> {
                when (p1 as Resource<*>?) {
                    is Resource.DataError -> {
                        // Setting isGenerating makes later progress ticks below 100 skip the
                        // else-if branch.
                        fragment.isGenerating = true
                        fragment.isCancelled = true
                        val viewModel = fragment.viewModel
                        // Cancelling the running job before resuming progress leaves only the
                        // progress controller running toward 100.
                        viewModel.job?.cancel(null)
                        viewModel.repository.progressController.resumeProgress()
                        fragment.viewModel.processRanges(fragment.promptProvider.value)
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        fragment.isGenerating = true
                        fragment.isCancelled = true
                        val viewModel = fragment.viewModel
                        viewModel.job?.cancel(null)
                        viewModel.repository.progressController.resumeProgress()
                        fragment.viewModel.processRanges(fragment.promptProvider.value)
                    }
                    else -> {}
                }
            }
            0 -> {
                // The value must be an Int, or the cast throws.
                val progress = p1 as Int
                fragment.progressValue = progress
                fragment.binding.percentText.text = "${fragment.progressValue}%"
                fragment.binding.progressBar.progress = fragment.progressValue
                // The percentage is a fraction of the bar's max. For example, progress 50 with max
                // 100 gives 0.5.
                val percentage = fragment.binding.progressBar.progress.toFloat() / fragment.binding.progressBar.max
                val params = fragment.binding.thumb.layoutParams as FrameLayout.LayoutParams
                // Thumb follows the progress but never moves closer than 5dp to the start.
                params.leftMargin = max(UnitConverter.dpToPx(fragment.requireContext(), 5f), ((percentage) * fragment.binding.progressBar.width).toInt() - fragment.binding.thumb.width)
                fragment.binding.thumb.layoutParams = params
                if (fragment.progressValue == 100) {
                    // If no result has arrived by 100, an error with code 0 is recorded and the
                    // fail screen is shown.
                    if (fragment.viewModel.fontResult.value == null) {
                        fragment.viewModel.fontResult.value = Resource.DataError(0, "")
                        // The generating destination's id is passed along with the action.
                        fragment.navigateIfCurrent(
                            R.id.aiLogoGeneratingFragment,
                            ActionOnlyNavDirections(R.id.action_aiLogoGeneratingFragment_to_aiLogoResultFailFragment)
                        )
                    } else {
                        // Any non-null result other than Success, including Loading or an error,
                        // goes to the fail screen.
                        when (fragment.viewModel.fontResult.value) {
                            is Resource.Success -> {
                                fragment.navigateIfCurrent(
                                    R.id.aiLogoGeneratingFragment,
                                    ActionOnlyNavDirections(R.id.action_aiLogoGeneratingFragment_to_aiLogoResultSuccessFragment)
                                )
                            }
                            else -> {
                                fragment.navigateIfCurrent(
                                    R.id.aiLogoGeneratingFragment,
                                    ActionOnlyNavDirections(R.id.action_aiLogoGeneratingFragment_to_aiLogoResultFailFragment)
                                )
                            }
                        }
                    }
                    // Setting the flag at 100 means later ticks skip the range branch.
                    fragment.isGenerating = true
                } else if (!fragment.isGenerating) {
                    fragment.selectedImages.value.forEach { it ->
                        if ((fragment.progressValue == it.end) && fragment.isGenerating && !fragment.isCancelled) {
                            fragment.isCancelled = true
                            val viewModel = fragment.viewModel
                            viewModel.job?.cancel(null)
                            viewModel.repository.progressController.resumeProgress()
                            fragment.viewModel.processRanges(fragment.promptProvider.value)
                        }
                    }
                }
            }
            else -> {
                // Any id other than 0 or 1 leaves the screen by popping the back stack.
                fragment.findNavController().popBackStack()
            }
        }
    }

}
