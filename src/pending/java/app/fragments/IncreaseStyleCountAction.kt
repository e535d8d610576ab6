package app.fragments

import androidx.lifecycle.lifecycleScope
import app.signature.SuspendLambdaDispatcher
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun increaseStyleCount(fragment: ResultSuccessFragment, data: AIFashionResponse.Data) {
    val styleData = fragment.getResultViewModel().styleItem.d() as StyleImgToImgItem?
    if (styleData == null) {
        fragment.getResultViewModel().resultImage.i(data.image)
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

    fragment.viewLifecycleOwner.lifecycleScope.launch(
        Dispatchers.Main,
        block = SuspendLambdaDispatcher(fragment, null, 13)
    )

    fragment.getResultViewModel().resultImage.i(data.image)
}
