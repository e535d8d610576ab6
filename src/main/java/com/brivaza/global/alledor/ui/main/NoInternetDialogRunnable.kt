package com.brivaza.global.alledor.ui.main

import com.brivaza.global.alledor.util.DialogNoInternet

/**
 * Kind 0 (network back) dismisses the no-internet dialog, any other kind (network lost) shows it.
 */
class NoInternetDialogRunnable(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            DialogNoInternet.dismissDialog(activity)
        } else {
            DialogNoInternet.showDialog(activity)
        }
    }
}
