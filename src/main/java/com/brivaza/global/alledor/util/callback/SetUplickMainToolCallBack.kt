/*
 * A single callback that receives the View that was clicked.
 */
package com.brivaza.global.alledor.util.callback

import android.view.View

interface SetUplickMainToolCallBack {
    fun onClick(view: View)
}
