package com.brivaza.global.alledor.util

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.global.alledor.ui.main.dialog.CustomRateDialog

/**
 * Utility class để handle việc show custom rate dialog
 */
object CustomRateUtils {

    /**
     * Hiển thị custom rate dialog
     * 
     * @param activity AppCompatActivity để show dialog
     * @param forceShow True để force hiển thị dù đã rate rồi
     * @param useInAppReview Cờ truyền cho CustomRateDialog
     * @param initialRating Số sao mặc định truyền cho CustomRateDialog
     * @param onFinish Callback truyền cho dialog; cũng được gọi khi đã rate rồi hoặc khi có lỗi
     */
    fun showRateDialog(
        activity: AppCompatActivity,
        forceShow: Boolean = false,
        useInAppReview: Boolean = false,
        initialRating: Int = 0,
        onFinish: (() -> Unit)? = null
    ) {
        // An exception from reading prefs, building the dialog or showing it is caught, and
        // onFinish still runs. When the dialog is shown, onFinish is handed to it as
        // its onFinish instead.
        try {
            // Kiểm tra xem user đã rate chưa (trừ khi force show)
            if (!forceShow) {
                val prefs = activity.getSharedPreferences("prox", AppCompatActivity.MODE_PRIVATE)
                val isRated = prefs.getBoolean("isRated", false)
                // If the user has already rated, no dialog is built and onFinish runs at once.
                // forceShow skips this check.
                if (isRated) {
                    onFinish?.invoke()
                    return
                }
            }

            val dialog = CustomRateDialog(
                initialRating = initialRating,
                activity = activity,
                onFinish = onFinish,
                useInAppReview = useInAppReview
            )
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
            onFinish?.invoke() // Fallback if error occurs
        }
    }
}
