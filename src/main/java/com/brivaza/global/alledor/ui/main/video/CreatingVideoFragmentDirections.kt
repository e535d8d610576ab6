/*
 * Builds the one navigation action from the video-creation screen to the result screen, with
 * output path, time per frame and root prompt as string arguments. Callers go through the
 * companion factory: the private constructor blocks instances of the outer class, and the private
 * action class is only returned typed as NavDirections.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class CreatingVideoFragmentDirections private constructor() {
    private data class ActionCreatingVideoFragmentToVideoResultFragment(
        public val outputPath: String,
        public val timePerFrame: String,
        public val rootPrompt: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_creatingVideoFragment_to_videoResultFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to a returned Bundle do
         * not carry into later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("outputPath", this.outputPath)
                result.putString("timePerFrame", this.timePerFrame)
                result.putString("rootPrompt", this.rootPrompt)
                return result
            }
    }

    public companion object {
        public fun actionCreatingVideoFragmentToVideoResultFragment(
            outputPath: String,
            timePerFrame: String,
            rootPrompt: String,
        ): NavDirections =
            ActionCreatingVideoFragmentToVideoResultFragment(outputPath,
                timePerFrame, rootPrompt)
    }
}
