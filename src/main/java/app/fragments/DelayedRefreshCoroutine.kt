package app.fragments

import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class DelayedRefreshCoroutine(private val fragment: ResultSuccessFragment) : suspend (CoroutineScope) -> Unit {
    // ResultSuccessTask launches it in R8's lambda shape (fragment, completion, kind); every kind runs the same body.
    @Suppress("UNUSED_PARAMETER")
    constructor(fragment: ResultSuccessFragment, completion: Continuation<*>?, kind: Int) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Navigation home runs only after a 200 ms pause.
        delay(200)
        fragment.goBackToHome()
    }
}
