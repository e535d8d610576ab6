// App kind of the R8-merged CallbackAdapter that nothing in the program constructs (the screens do this work themselves); it waits here (README).

// imports used only by these kinds
import async.Launcher

// imports used only by these kinds
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse

// imports used only by these kinds
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import dialogs.ResponseCallback
import dispatch.IoDispatcher

// imports used only by these kinds
import fashionresult.ShowResultTask

// imports used only by these kinds
import tracking.EventLogger

// from CallbackAdapter supertypes
    ResponseCallback,

// from CallbackAdapter members: handleResponse (ResultFailFragment)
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
        val scope = androidx.lifecycle.b1_2.h(fragment)
        Launcher.launch(scope, IoDispatcher.instance, ShowResultTask(response, fragment, null), 2)
    }
