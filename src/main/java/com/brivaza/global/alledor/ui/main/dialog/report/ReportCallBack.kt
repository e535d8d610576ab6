/*
 * Holds the report dialog so the list adapter can reach it when a row is tapped.
 */
package com.brivaza.global.alledor.ui.main.dialog.report

class ReportCallBack(
    val dialog: ReportNewDialog
) : ReportListAdapter.ICallBack
