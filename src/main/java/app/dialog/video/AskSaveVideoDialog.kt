/*
 * Shows a prompt that back press cannot cancel. It logs a view event in setupViews, and in
 * onDialogReady it binds three buttons to ResultDialogClick with indexes 0 (lose), 1 (save) and 2
 * (close).
 */
package app.dialog.video

import analytics.Analytics
import app.signature.Dispatcher
import com.brivaza.global.alledor.databinding.LayoutDialogAskSaveVideoBinding
import ui.base.BaseBindingDialogFragment
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AskSaveVideoDialog : BaseBindingDialogFragment<LayoutDialogAskSaveVideoBinding>() {

    override fun createBinding(): LayoutDialogAskSaveVideoBinding {
        return LayoutDialogAskSaveVideoBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    override fun setupViews() {
        Analytics.logEvent("AV_RS_Click_Back_Popup_View", null)
    }

    override fun onDialogReady() {
        val views = binding as LayoutDialogAskSaveVideoBinding
        views.btLose.setOnSingleClickListener(ResultDialogClick(this, 0))
        views.llSave.setOnSingleClickListener(ResultDialogClick(this, 1))
        views.ibClose.setOnSingleClickListener(ResultDialogClick(this, 2))
    }

    /**
     * Must be set by the caller before any click; while it is null, the lose and save buttons only
     * log and dismiss.
     */
    var host: Dispatcher? = null
}
