package com.brivaza.global.alledor.util

import androidx.core.os.bundleOf

/**
 * Logs a submitted star rating with the feedback text written beside it (empty when none).
 */
fun logRating(rating: Int, feedback: String) {
    logFirebaseEvent("rate_app", bundleOf("rating" to rating, "feedback" to feedback))
}
