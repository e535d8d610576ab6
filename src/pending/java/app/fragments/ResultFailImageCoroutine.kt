package app.fragments

import app.ui.suspend.BranchingSuspendLambda
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import eu.e0
import ju.n_2

/** Publishes the returned image, then continues on the main dispatcher. */
suspend fun loadResultImage(response: AIFashionResponse, fragment: ResultFailFragment) {
    // A response without data leaves resultImage unchanged, but the next step still runs.
    response.data?.let { fragment.styleViewModel.resultImage.i(it.image) }
    e0.J(n_2.a, BranchingSuspendLambda(fragment, null, 2))
}
