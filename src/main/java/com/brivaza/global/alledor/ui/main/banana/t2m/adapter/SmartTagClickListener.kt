/*
 * Click handler object usable wherever a (View) -> Unit is expected.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m.adapter

import android.view.View

internal class SmartTagClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        throw NullPointerException()
    }
}
