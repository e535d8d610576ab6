package com.brivaza.global.alledor.util

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short message at the bottom of the given view (the purchase screens' "you're VIP now").
 */
class CustomSnackbar {
    companion object {
        fun make(context: Context, view: View, text: String, duration: Int): Snackbar =
            Snackbar.make(view, text, duration).also { it.show() }

        fun show(context: Context, view: View, text: String, duration: Int): Snackbar =
            make(context, view, text, duration)
    }
}
