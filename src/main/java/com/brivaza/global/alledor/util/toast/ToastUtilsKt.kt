/*
 * Toast shortcuts: the first two go through Toast, so each replaces the last, while
 * showContextToast bypasses it and is never cancelled by them.
 */
package com.brivaza.global.alledor.util.toast

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.showNoInternetToast() {
    Toast(this).showMessage("Please check your internet connection and try again")
}

fun Fragment.showFragmentToast(text: String) {
    // requireContext throws if the fragment is not attached.
    Toast(this.requireContext()).showMessage(text)
}
fun Context.showContextToast(text: String) {
    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
}
