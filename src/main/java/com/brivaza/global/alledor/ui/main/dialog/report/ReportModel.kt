/*
 * A single report reason; the adapter changes checked when a row is tapped.
 */
package com.brivaza.global.alledor.ui.main.dialog.report

class ReportModel(
    val title: String,
    var checked: Boolean = false,
    val isOther: Boolean = false
)
