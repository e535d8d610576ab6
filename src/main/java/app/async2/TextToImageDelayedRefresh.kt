package app.async2

import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import kotlinx.coroutines.delay

/**
 * Waits 500 ms and then submits the prompt; if the coroutine is cancelled during the wait, the
 * submit is skipped.
 */
internal suspend fun textToImageDelayedRefresh(fragment: TextToImageFragment) {
    delay(500)
    fragment.submitPrompt()
}
