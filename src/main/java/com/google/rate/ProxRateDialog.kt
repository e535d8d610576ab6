package com.google.rate

/**
 * The rating dialog RateUtils.init prepared, shown by RateUtils.
 */
object ProxRateDialog {
    private var dialog: RateDialog? = null

    @JvmStatic
    fun getDialog(): RateDialog? = dialog

    @JvmStatic
    fun setDialog(rateDialog: RateDialog) {
        dialog = rateDialog
    }
}
