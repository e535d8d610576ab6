package com.brivaza.global.alledor.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.ConfigIAPModel
import com.brivaza.global.alledor.ui.premium.PremiumActivity
import com.brivaza.global.alledor.ui.premium.nonus.NonUsPremiumActivity
import com.brivaza.global.alledor.ui.premium.us.UsPremiumActivity
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Members of CommonUtils that the older screens call and the current CommonUtils no longer has.
 */

fun CommonUtils.copyTextToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("prompt", text))
}

fun CommonUtils.formatDate(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

fun CommonUtils.share(text: String, activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    activity.startActivity(Intent.createChooser(intent, null))
}

/** Hands a result back to the previous screen; read there with getSavedStateLiveData(key). */
fun <T> CommonUtils.setNavigationResult(fragment: Fragment, result: T, key: String = "result") {
    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun CommonUtils.setStatusBarColor(activity: Activity, @ColorRes color: Int) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}

fun CommonUtils.openUrl(activity: Activity, url: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private var generateClicks = 0
private var saveDialogShown = false

/** Generate taps since start; every third one may open the purchase screen. */
var CommonUtils.clickGenerateCounter: Int
    get() = generateClicks
    set(value) {
        generateClicks = value
    }

var CommonUtils.hasShowSaveDialog: Boolean
    get() = saveDialogShown
    set(value) {
        saveDialogShown = value
    }

/** Marks each frame of a generated video script, so the reply can be split into frames. */
val CommonUtils.SPLIT_CHAR: String
    get() = "###"

fun CommonUtils.parseGeminiResultToListScript(result: String): List<String> =
    result.split(SPLIT_CHAR).map { it.trim() }.filter { it.isNotEmpty() }

/** Purchase screen chosen by the "iap_by_region" plan set: 2 non-US, 4 US, otherwise the default. */
val CommonUtils.iapTypeId: Int
    get() = when (Hawk.get("iap_by_region", ConfigIAPModel()).id) {
        2 -> R.id.nonUsPremiumFragment
        4 -> R.id.usPremiumFragment
        else -> R.id.premiumFragment
    }

@JvmName("iapTypeIdOf")
fun CommonUtils.getIapTypeId(): Int = iapTypeId

val CommonUtils.iapType: Class<out Activity>
    get() = when (Hawk.get("iap_by_region", ConfigIAPModel()).id) {
        2 -> NonUsPremiumActivity::class.java
        4 -> UsPremiumActivity::class.java
        else -> PremiumActivity::class.java
    }

/** Turns the bitmap upright as the photo's EXIF orientation says. */
fun CommonUtils.convertImageOrientation(path: String, bitmap: Bitmap): Bitmap {
    val degrees = when (ExifInterface(path).getAttributeInt(
        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
    )) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return bitmap
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun CommonUtils.isSupportedImage(path: String): Boolean =
    path.substringAfterLast('.', "").lowercase(Locale.ROOT) in setOf("jpg", "jpeg", "png", "webp")

/** Keeps a video surface hidden while its player loads; closeLoadingCard shows it again. */
fun CommonUtils.createLoadingCard(view: android.view.View) {
    view.visibility = android.view.View.INVISIBLE
}

fun CommonUtils.closeLoadingCard(view: android.view.View) {
    view.visibility = android.view.View.VISIBLE
}
