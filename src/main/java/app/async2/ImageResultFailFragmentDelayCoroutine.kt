package app.async2

import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then regenerates the prompt on this fragment.
 */
suspend fun ImageResultFailFragment.imageResultFailFragmentDelayCoroutine(): Unit {
    // Cancelling the calling scope during this pause skips the regeneration.
    delay(500L)
    regeneratePrompt()
}
