package app.dialog.video

import analytics.Analytics
import android.os.Bundle
import android.view.View
import app.ui.binding.GenerateProcessBinding
import ui.base.BaseBindingDialogFragment
import util.ViewClickUtils

class GenerateProcessDialog : BaseBindingDialogFragment<GenerateProcessBinding>() {

    var listener: CloseCallback? = null

    override fun createBinding(): GenerateProcessBinding {
        return GenerateProcessBinding.inflate(layoutInflater)
    }

    override fun onDialogReady() {
        // OK confirms and dismisses, while close leaves dismissal to the listener.
        ViewClickUtils.setOnClick(binding!!.tvOk, GenerateProcessClick(this, 0))
        ViewClickUtils.setOnClick(binding!!.ibClose, GenerateProcessClick(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // It is not cancelable, so it closes only through OK or the listener.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This event is logged on every view creation, so a recreated view logs it again.
        Analytics.logEvent("AV_Generating_PopUpExit_View", null)
    }
}
