package app.dialog.video

import analytics.Analytics
import app.signature.Dispatcher
import app.ui.binding.AskSaveVideoBinding
import ui.base.BaseBindingDialogFragment
import util.ViewClickUtils

class AskSaveVideoDialog : BaseBindingDialogFragment<AskSaveVideoBinding>() {

    override fun createBinding(): AskSaveVideoBinding {
        return AskSaveVideoBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // The dialog is not cancelable, so only the three buttons close it.
        dialog?.setCancelable(false)
    }

    override fun setupViews() {
        Analytics.logEvent("AV_RS_Click_Back_Popup_View", null)
    }

    override fun onDialogReady() {
        val views = binding!!
        // These indexes must match the branches in ResultDialogClick.
        ViewClickUtils.setOnClick(views.btLose, ResultDialogClick(this, 0))
        ViewClickUtils.setOnClick(views.llSave, ResultDialogClick(this, 1))
        ViewClickUtils.setOnClick(views.ibClose, ResultDialogClick(this, 2))
    }

    /**
     * If this is left null, lose and save only dismiss.
     */
    var host: Dispatcher? = null
}
