/*
 * Hands the given onClick back unchanged, so the caller gets exactly the callback it passed in.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

internal fun ClickAction(onClick: () -> Unit) : () -> Unit {
    return onClick
}
