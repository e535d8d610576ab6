/*
 * Callback contract with one method, which implementers receive an integer position through.
 */
package com.brivaza.global.alledor.util.callback

interface OnClickItemListener {
    fun onItemClick(position: Int)
}
