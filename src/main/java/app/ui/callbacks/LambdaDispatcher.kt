/*
 * Routes a two-argument callback to one of several screens, chosen by the integer kind, and casts
 * the stored target to that screen's type. Most kinds take the arguments as a report reason and an
 * email. They build a ReportData from the screen's current path, URL or prompt and push it under a
 * fixed reports node in Firebase Realtime Database. One kind instead logs a failed in-app purchase
 * event, and any unlisted kind goes to the image-result branch.
 */
package app.ui.callbacks

import app.ads.AppHelper
import analytics.Analytics
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import com.brivaza.global.alledor.databinding.FragmentResultSuccessBinding
import com.brivaza.global.alledor.util.ext.hide
import com.google.firebase.database.FirebaseDatabase
import com.brivaza.global.alledor.data.dto.report.ReportData
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity

/**
 * Holds the receiver and a selector, so one Function2 class can serve as the callback for many
 * screens; target must be an instance of the type the chosen kind casts to.
 */
class LambdaDispatcher(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns Unit itself, so the when is never used as an expression value.
        when (kind) {

            // Passes an empty string as the first ReportData field, so this report carries only
            // reason, email and the source tag.
            2 -> {
                val self = target as ResultSuccessFragment
                // These casts sit outside the try block, so a null or non-String argument, or a
                // target of the wrong type, throws ClassCastException or NullPointerException to
                // the caller.
                val reason = p1 as String
                val email = p2 as String
                // Hiding the flag and writing the report share one try, so if the binding cast
                // fails, the report is never pushed.
                try {
                    (self.binding as FragmentResultSuccessBinding).ivFlagReport.hide()
                    val reportData = ReportData("", reason, email, "image_to_art")
                    reportData.toString()
                    // push() creates a new unique child key, so every report becomes a separate
                    // entry instead of overwriting the previous one.
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    // The failure is only printed; the callback still returns Unit normally.
                    exception.printStackTrace()
                }
                return Unit
            }
            4 -> {
                val self = target as NewSavedImageFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    // Uses the three-argument ReportData constructor, so the source tag keeps
                    // whatever default that class declares.
                    val reportData = ReportData(self.savedPath, reason, email)
                    reportData.toString()
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            5 -> {
                val self = target as ResultAIExpandFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    self.binding.ivFlagReport.hide()
                    // Falls back to an empty string when no image is selected, so ReportData
                    // always receives a non-null first field.
                    val reportData = ReportData(self.selectedImage?.path ?: "", reason, email, "ai_expand")
                    reportData.toString()
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            7 -> {
                val self = target as ResultAIFashionFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    self.binding.ivFlagReport.hide()
                    // Sends the prompt text, or an empty string when it is null, in the first
                    // field that other branches fill with a path or URL.
                    val reportData = ReportData(self.promptText ?: "", reason, email, "ai_expand")
                    reportData.toString()
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            8 -> {
                val self = target as ResultVideoSuccessFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    // Video screens hide no report flag; only the report is written.
                    val reportData = ReportData(self.videoUrl, reason, email, "image_to_video")
                    reportData.toString()
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            9 -> {
                val self = target as SavedVideoFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    // Reports the saved file path, while the branch above reports the remote video
                    // URL.
                    val reportData = ReportData(self.videoPath, reason, email, "image_to_video")
                    reportData.toString()
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            10 -> {
                val self = target as ResultSuccessMultiFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    (self.binding as FragmentDetailImageBinding).ivFlagReport.hide()
                    val reportData = ReportData(self.resultPath, reason, email, "text_to_art")
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
            14 -> {
                val self = target as IAPCreaditActivity
                // String templates print null as the text null, so a missing credit model logs the
                // event name iap_null_payfail.
                Analytics.logEvent("iap_${self.creditModel?.idIAP}_payfail", null)

                return Unit
            }
            else -> {
                // Catches every kind not listed above, including 1, 3, 6 and 11 to 13, so an
                // unexpected kind ends up here and will likely fail this cast.
                val self = target as ImageResultFragment
                val reason = p1 as String
                val email = p2 as String
                try {
                    (self.binding as FragmentDetailImageBinding).ivFlagReport.hide()
                    val reportData = ReportData(self.argument.url, reason, email, "text_to_art")
                    FirebaseDatabase.getInstance().getReference("reports/ver_230").push().setValue(reportData)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return Unit
            }
        }
    }
}
