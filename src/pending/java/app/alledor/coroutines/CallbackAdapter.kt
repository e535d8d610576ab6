package app.alledor.coroutines

import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import dialogs.ResponseCallback
import kotlinx.coroutines.Dispatchers as IoDispatcher
import kotlinx.coroutines.launch
import app.fashion.ActionToInformationFashion
import app.fragments.loadResultImage
import androidx.navigation.fragment.NavHostFragment as NavHelper
import com.brivaza.global.alledor.ui.main.aitools.fashion.dialog.ChooseStyleFashionDialogFragment.Callback as StyleClickListener
import analytics.Analytics as EventLogger

// One object serving several callback types; which one applies depends on the delegate it was built with.
open class CallbackAdapter() :
    ResponseCallback,
    StyleClickListener {

    @JvmField
    var delegate: Any? = null

    /**
     * Every override casts delegate to the one type it needs, so calling a method that does not
     * match the delegate this object was built with throws ClassCastException.
     */
    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    /**
     * A null response only logs the view and closes the dialog. The dialog is dismissed only while
     * it is attached, and the state-loss variant avoids throwing after state has been saved.
     */
    override fun handleResponse(response: AIFashionResponse?) {
        val fragment = delegate as ResultFailFragment
        if (response == null) {
            EventLogger.logEvent("ITA_RF_View", null)
            val dialog = fragment.generatingDialog
            if (dialog != null && dialog.isAdded && !dialog.isDetached && !dialog.isRemoving) {
                dialog.dismissAllowingStateLoss()
            }
            return
        }
        val scope = fragment.lifecycleScope
        scope.launch(IoDispatcher.IO) { loadResultImage(response, fragment) }
    }

    override fun onStyleChosen(style: StyleImgFashionItem) {
        NavHelper.findNavController(delegate as ResultAIFashionFragment).navigate(ActionToInformationFashion(style))
    }
}
