/*
 * Plays a list of steps in order, suspending for each step's duration and then marking it done.
 * After the last step it waits 100 ms, opens MainActivity and finishes the host activity. The
 * fragment's isCompleted flag makes sure this happens at most once.
 */
package app.ui.indicator

import android.content.Intent
import com.brivaza.global.alledor.data.onboard.StepItem
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.ob_v204.OnboardingPrepareFragment
import kotlinx.coroutines.delay

suspend fun runStepProgress(steps: ArrayList<StepItem>, fragment: OnboardingPrepareFragment) {
    for ((index, step) in steps.withIndex()) {
        // If the coroutine is cancelled, delay throws CancellationException, and no later step is
        // marked.
        delay(step.durationMs)
        step.isDone = true
        // This redraws only the row for this step; a null adapter skips the redraw, but the step
        // is still marked done.
        fragment.stepAdapter?.notifyItemChanged(index)

        // An empty list never enters the loop, so no navigation happens.
        if (index == steps.lastIndex) {
            delay(100)
            // Another path may already have set isCompleted and navigated; the check prevents a
            // second launch.
            if (!fragment.isCompleted) {
                fragment.isCompleted = true
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MainActivity::class.java
                    )
                )
                fragment.requireActivity().finish()
            }
        }
    }
}
