package app.fragments

import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import kotlinx.coroutines.delay

internal class DelayedRefreshCoroutine(private val fragment: ResultSuccessFragment) {
    suspend operator fun invoke() {
        // Navigation home runs only after a 200 ms pause.
        delay(200)
        fragment.goBackToHome()
    }
}
