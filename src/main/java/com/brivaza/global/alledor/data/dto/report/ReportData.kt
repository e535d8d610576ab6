/*
 * Carries a report's optional fields.
 */
package com.brivaza.global.alledor.data.dto.report

import androidx.annotation.Keep

@Keep
data class ReportData(
    val media: String? = null,
    val reason: String? = null,
    val email: String? = null,
    val feature: String? = null
) {
    /**
     * Joins media, reason and email by newlines, leaving out feature.
     */
    override fun toString(): String {
        return "$media\n$reason\n$email"
    }

}
