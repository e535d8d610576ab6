/*
 * A single callback with no parameters, for a continue action.
 */
package com.brivaza.global.alledor.util.callback

interface OnClickContinueListener {
    fun onClickContinue()
}
