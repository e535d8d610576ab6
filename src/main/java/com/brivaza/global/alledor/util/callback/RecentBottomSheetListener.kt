/*
 * Callback contract whose implementers must supply two methods: one taking a string, one taking
 * nothing.
 */
package com.brivaza.global.alledor.util.callback

interface RecentBottomSheetListener {
    fun onClick(music: String)
    fun onDismiss()
}
