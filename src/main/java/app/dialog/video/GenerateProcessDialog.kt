/*
 * Shows a confirmation prompt that back press cannot cancel. It logs a view event once its view is
 * created and binds the OK and close buttons to GenerateProcessClick with indexes 0 and 1.
 */
package app.dialog.video

import analytics.Analytics
import android.os.Bundle
import android.view.View
import com.brivaza.global.alledor.databinding.LayoutDialogGenerateProcessBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import ui.base.BaseBindingDialogFragment

class GenerateProcessDialog : BaseBindingDialogFragment<LayoutDialogGenerateProcessBinding>() {

    /**
     * Set before the dialog is shown; while it is null, OK still dismisses but close does nothing.
     */
    var listener: CloseCallback? = null

    override fun createBinding(): LayoutDialogGenerateProcessBinding {
        return LayoutDialogGenerateProcessBinding.inflate(layoutInflater)
    }

    override fun onDialogReady() {
        (binding as LayoutDialogGenerateProcessBinding).tvOk.setOnSingleClickListener(GenerateProcessClick(this, 0))
        (binding as LayoutDialogGenerateProcessBinding).ibClose.setOnSingleClickListener(GenerateProcessClick(this, 1))
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("AV_Generating_PopUpExit_View", null)
    }
}
