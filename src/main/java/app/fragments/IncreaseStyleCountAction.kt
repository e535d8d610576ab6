package app.fragments

import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment

suspend fun increaseStyleCount(fragment: ResultSuccessFragment, data: AIFashionResponse.Data) {
    val styleData = fragment.resultViewModel.styleSelection.value
    if (styleData == null) {
        fragment.resultViewModel.generateState.postValue(data.image)
        return
    }

    val dialog = fragment.generatingDialog
    // The dialog is dismissed only while it is attached and not being removed. Losing state is
    // allowed, so this does not throw once state has been saved.
    if (dialog != null && dialog.isAdded && !dialog.isDetached && !dialog.isRemoving) {
        dialog.dismissAllowingStateLoss()
    }

    val context = fragment.requireContext()
    StyleGenCounter.increase(context, styleData.name)

    // The second-result layout (kind 13 of SuspendLambdaDispatcher.unused.kt) waits out of the build: the built
    // result binding lacks the views it moves.

    fragment.resultViewModel.generateState.postValue(data.image)
}
