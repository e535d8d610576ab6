/*
 * Converts dp to whole pixels and builds a preset progress HUD, which the caller must show and
 * later dismiss.
 */
package com.brivaza.global.alledor.util.ext

import android.content.Context
import io.github.rupinderjeet.kprogresshud.KProgressHUD

fun Context.dpToPixels(dp: Float): Int {
    // toInt truncates: 1.5 dp at density 2.75 is 4.125, which gives 4.
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.createProgressHud(
    title: String,
    style: KProgressHUD.Style = KProgressHUD.Style.SPIN_INDETERMINATE,
    cancellable: Boolean = false
): KProgressHUD {
    return KProgressHUD.create(this)
        .setStyle(style)
        .setLabel(title)
        .setDimAmount(0.5f)
        .setAnimationSpeed(2)
        .setCancellable(cancellable)
        .setMaxProgress(100)
        .setAutoDismiss(false)
}
