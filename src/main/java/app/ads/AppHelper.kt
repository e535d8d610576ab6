/*
 * Gathers shared app helpers for purchase-screen routing, country detection, image handling, price
 * text and generation credits in one singleton. startIapActivity reads remote config flags, the
 * countdown and the mutable flowCount/flowStep fields to pick a purchase screen. It keeps the
 * close callback in closeListener for later use. Bitmap helpers chain together: scaleDown feeds
 * toMultipartPart for upload, while centerCrop, addWatermark and saveImageForSharing work on
 * finished images. Quota and country state live in Hawk under fixed keys, so Hawk must be built
 * before those helpers run.
 */
package app.ads

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.google.ads.pro.application.AdsApplication
import com.brivaza.global.alledor.data.dto.ConfigIAP
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPFirstOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPFirstTwoActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPSecondOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPSecondTwoActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdTwoActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.brinedor.proxpurchase.billing.ProxPurchase

import app.connectivity.NetworkConnectivity
import com.brivaza.global.alledor.util.TimeCountDownUtils
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlin.text.Charsets

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

object AppHelper {

    /**
     * Records which purchase screen group startIapActivity last chose (2, 3, 4 or 5); it starts at
     * 4 until the first call sets it.
     */
    var flowStep = 4
    /**
     * Counts startIapActivity calls since the last splash or onboarding call; it decides which
     * screen the new-flow branches pick.
     */
    var flowCount = 0
    /**
     * Holds the callback from the latest startIapActivity call that got past the early returns, so
     * a later call with no listener replaces it with null.
     */
    var closeListener: OnCloseListener? = null
    var isIapShowing = false
    /**
     * Set while the language step waits to move on after the purchase screen closed.
     */
    var isReady = false
    private val configIAP = ConfigIAP()
    /**
     * Only below Android 10 (Q) is write-storage permission requested; from Q on the array is
     * empty, so hasPermissions on it returns true.
     */
    val storagePermissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    else arrayOf()

    // Countries for which isInTargetCountry returns true
    val countryCodes = setOf("ZA", "TR", "KR", "PH", "EC", "IN", "GB", "IT", "MY", "AU", "US")


    /**
     * Any failure, such as a missing or unreadable file, gives an empty string, so callers cannot
     * tell a failure from an empty file.
     */
    fun readFileText(file: File): String {
        return runCatching { file.readText() }.getOrElse { "" }
    }


    fun Fragment.showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Writes the bundled demo drawable as a full-quality PNG to a file named "demo" in internal
     * storage, overwriting it on each call; returns null if the drawable is missing or the write
     * fails.
     */
    fun saveDemoImage(context: Context): File? {
        val demoBitmap = context.getDrawable(R.drawable.img_demo_1)?.let { (it as BitmapDrawable).bitmap }
            ?: return null

        val file = File(context.filesDir, "demo")

        try {
            FileOutputStream(file).use { fos ->
                demoBitmap.compress(CompressFormat.PNG, 100, fos)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return file
    }


    /**
     * Signs the decimal text of the timestamp with HMAC-SHA512, using the key's UTF-8 bytes, and
     * returns the 64-byte result as single-line Base64 (88 characters); returns null if the
     * algorithm or key is rejected.
     */
    fun signWithHmac(
        timestamp: Long,
        secretKey: String,
    ): String? {
        return try {
            val message = timestamp.toString().toByteArray(Charsets.UTF_8)
            val mac = javax.crypto.Mac.getInstance("HmacSHA512")
            val keySpec = javax.crypto.spec.SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA512")
            mac.init(keySpec)

            val hmacBytes = mac.doFinal(message)
            Base64.encodeToString(hmacBytes, Base64.NO_WRAP)

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            null
        }
    }



    fun startIapActivity(
        context: Context,
        idPlacement: String,
        fromSplash: Boolean = false,
        checkOnboard: Boolean = false,
        altFlow: Boolean = false,
        onClose: OnCloseListener? = null,
    ) {
        // Both early returns run the callback at once, so the caller's next step still happens
        // when no screen opens.
        if ((fromSplash || checkOnboard) && RemoteConfigRepository().isSkipIapOnboard()) {
            onClose?.onClose()
            return
        }
        if (PremiumCodeStore.isActivated(context)) {
            onClose?.onClose()
            return
        }
        // A splash or onboarding call restarts the sequence, so the flowCount branches below start
        // again from the splash screen.
        if (fromSplash || checkOnboard) {
            flowCount = 0
        }
        closeListener = onClose

        // With the new flow the order matters: an expired countdown wins first. The second branch
        // is reached only with time left, so the flowCount steps run only when altFlow is false
        // and Hawk is not built. Example: flowCount 1 under those conditions gives flowStep 2 and
        // a second-group screen.
        val target = if (FirebaseRemoteConfig.getInstance().getBoolean("flow_sub_new")) {
            when {
                TimeCountDownUtils.getRemainingTime() <= 0 -> {
                    flowStep = 4
                    if (FirebaseRemoteConfig.getInstance().getLong("ui_iap_ob").toInt() == 2) {
                        IAPFirstOneActivity::class.java
                    } else {
                        IAPFirstTwoActivity::class.java
                    }
                }

                altFlow || (Hawk.isBuilt() && TimeCountDownUtils.getRemainingTime() > 0) -> {
                    flowStep = 3
                    if (FirebaseRemoteConfig.getInstance().getLong("ui_iap3").toInt() == 1) IAPThirdOneActivity::class.java else IAPThirdTwoActivity::class.java
                }

                flowCount == 0 -> {
                    flowStep = 5
                    IAPSplashActivity::class.java
                }

                flowCount == 1 -> {
                    flowStep = 2
                    when (FirebaseRemoteConfig.getInstance().getLong("ui_iap2").toInt()) {
                        1 -> IAPSecondOneActivity::class.java
                        else -> IAPSecondTwoActivity::class.java
                    }
                }

                flowCount == 2 -> {
                    flowStep = 3
                    if (FirebaseRemoteConfig.getInstance().getLong("ui_iap3").toInt() == 1) IAPThirdOneActivity::class.java else IAPThirdTwoActivity::class.java
                }

                else -> {
                    flowStep = 4
                    if (FirebaseRemoteConfig.getInstance().getLong("ui_iap_ob").toInt() == 2) IAPFirstOneActivity::class.java else IAPFirstTwoActivity::class.java
                }
            }
        } else {
            flowStep = 5
            IAPSplashActivity::class.java
        }

        // The increment comes after the choice, so a first call after a reset sees 0 and the next
        // one sees 1.
        flowCount++

        val intent = Intent(context, target).apply {
            putExtra("KEY_ID_PLACEMENT", idPlacement)
            putExtra("fromSplash", fromSplash)
        }
        context.startActivity(intent)
    }


    fun getFlowApp(): Int = Hawk.get("flow_app", 0)


    /**
     * Tries the network country, then the SIM country, then the configuration locale, then the
     * default locale, uppercasing each. Example: empty network ISO with SIM "za" gives "ZA".
     * Telephony errors are caught and fall through to the locale checks.
     */
    fun getCountryCode(context: Context): String {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkIso = telephonyManager.networkCountryIso
            if (!networkIso.isNullOrBlank()) return networkIso.uppercase()

            val simIso = telephonyManager.simCountryIso
            if (!simIso.isNullOrBlank()) return simIso.uppercase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val locale = context.resources.configuration.locales[0]
        val country = locale.country
        if (!country.isNullOrBlank()) return country.uppercase()

        val defaultCountry = Locale.getDefault().country.uppercase()
        // If even the default locale has no country, the full text of the first configuration
        // locale is returned instead of a two-letter code.
        return defaultCountry.ifBlank {
            locale.toString()
        }
    }

    fun Fragment.hideKeyboard(view: AppCompatEditText) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * A null context counts as offline instead of throwing.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        } else {
            return NetworkConnectivity(context).isConnected()
        }
    }

    fun openAppSettings(context: Context) {
        // The package URI opens this app's own details page in system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }

    /**
     * Kiểm tra các quyền đã cấp chưa
     *
     * @param context
     * @param listPermission
     * @return true - nếu đã cấp đủ quyền, false - ngược lại
     */
    fun hasPermissions(context: Context, listPermission: Array<String>): Boolean {
        // Stops at the first permission not granted; an empty array returns true.
        for (permission in listPermission) {
            val isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            if (!isGranted) return false
        }
        return true
    }

    /**
     * Shrinks the longer side to maxSize and keeps the aspect ratio, truncating to whole pixels.
     * Example: 2000x1000 with 1024 gives factor 0.512, so 1024x512. Images already within bounds
     * come back as the same object.
     */
    fun scaleDown(bitmap: Bitmap, maxSize: Int): Bitmap {
        var width = bitmap.width
        var height = bitmap.height

        if (width <= maxSize && height <= maxSize) {
            return bitmap
        }

        val scaleFactor = if (width > height) {
            maxSize.toFloat() / width
        } else {
            maxSize.toFloat() / height
        }

        width = (width * scaleFactor).toInt()
        height = (height * scaleFactor).toInt()

        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Crops the largest centered region with the target aspect ratio but does not resize it to the
     * target size. Example: 1000x500 to 1:1 gives ratio 2.0 > 1, so a 500-wide crop at xOffset
     * 250.
     */
    fun centerCrop(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val aspectRatio = targetWidth.toFloat() / targetHeight.toFloat()
        var cropWidth = width
        var cropHeight = height
        var xOffset = 0
        var yOffset = 0

        if (width.toFloat() / height.toFloat() > aspectRatio) {
            cropWidth = (height * aspectRatio).toInt()
            xOffset = (width - cropWidth) / 2
        } else {
            cropHeight = (width / aspectRatio).toInt()
            yOffset = (height - cropHeight) / 2
        }

        return Bitmap.createBitmap(bitmap, xOffset, yOffset, cropWidth, cropHeight)
    }

    /**
     * Caps the longer side at 1024 and encodes as JPEG at quality 50 to keep the upload small,
     * sending it as form field "init_images" named "image.jpg".
     */
    fun toMultipartPart(bitmap: Bitmap): MultipartBody.Part {
        val scaledBitmap = scaleDown(bitmap, 1024)

        val stream = ByteArrayOutputStream()
        scaledBitmap.compress(CompressFormat.JPEG, 50, stream)
        val byteArray = stream.toByteArray()

        val requestBody = byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("init_images", "image.jpg", requestBody)
    }


    /**
     * Writes a timestamped JPEG under cache/images and returns a content URI for it. The authority
     * must match a FileProvider declared in the manifest, or getUriForFile throws. An IOException
     * leaves the result null.
     */
    fun saveImageForSharing(context: Context, image: Bitmap): Uri? {
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "AI_Art_${System.currentTimeMillis()}.jpeg")
            FileOutputStream(file).use { stream ->
                image.compress(CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
            uri = FileProvider.getUriForFile(context, "com.alledor.aigenerator.aifilter.aieditor.provider", file)
        } catch (e: IOException) {
            e.message
        }
        return uri
    }


    fun isInTargetCountry(context: Context): Boolean {
        // A saved code is compared as stored, without uppercasing; only when none is saved is the
        // country detected.
        val savedCountryCode = Hawk.get("COUNTRY_CODE", "")

        val currentCountryCode = if (savedCountryCode.isNotBlank()) savedCountryCode else getCountryCode(context)

        return currentCountryCode in countryCodes
    }

    /**
     * Any string not starting with "file:" is treated as a URL and fetched on the calling thread.
     * On the main thread Android throws NetworkOnMainThreadException, which the catch turns into
     * null, as it does bad URLs and failed connections.
     */
    fun loadBitmap(string: String): Bitmap? {
        return if (string.startsWith("file:")) {
            val picGoCache = AdsApplication.instance.cacheDir
            // A file URI is decoded only when the file sits directly in the application cache
            // directory and its name starts with "picgo-image-"; any other file URI yields null.
            Uri.parse(string).path?.let { File(it) }
                ?.takeIf { picGoCache != null && it.parentFile == picGoCache && it.name.startsWith("picgo-image-") }
                ?.let {
                    BitmapFactory.decodeFile(it.path)
                }
        } else {
            try {
                val connection = (URL(string).openConnection() as HttpURLConnection).run {
                    connect()
                    this
                }
                try {
                    // decodeStream returns null for data that is not an image, and the finally
                    // block closes the connection whether decoding succeeds or fails.
                    BufferedInputStream(connection.inputStream).use {
                        BitmapFactory.decodeStream(it)
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * GONE removes the view from layout, while makeInvisible keeps its space.
     */
    fun View.hide() {
        this.visibility = View.GONE
    }

    fun View.makeInvisible() {
        this.visibility = View.INVISIBLE
    }

    fun View.show2() {
        this.visibility = View.VISIBLE
    }


    /**
     * Errors such as no app able to open the URL are shown as a short toast with the exception
     * text instead of crashing.
     */
    fun BaseIAPActivity<*>.openUrl(url: String) {
        try {
            val iCustom = Intent(Intent.ACTION_VIEW)
            iCustom.setData(Uri.parse(url))
            startActivity(iCustom)
        } catch (ex: Exception) {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the URL outside the app from a fragment (like openUrl for an activity).
     */
    fun Fragment.openUrlInFragment(url: String) {
        try {
            val iCustom = Intent(Intent.ACTION_VIEW)
            iCustom.setData(Uri.parse(url))
            startActivity(iCustom)
        } catch (ex: Exception) {
            Toast.makeText(requireContext(), ex.toString(), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Divides the product's plain price by exchangeRate and formats it in the product's currency
     * with the device locale. Example: 10.0 at rate 2.0 in a US locale with USD gives "$5.00",
     * then "$5". Any failure, such as an unknown currency code, returns null.
     */
    fun formatPrice(id: String, exchangeRate: Double): String? {
        return try {
            val priceWithoutCurrency = ProxPurchase.getPriceWithoutCurrency(id)
            val currencyCode = ProxPurchase.getCurrency(id)
            val locale = Locale.getDefault()

            val usdPrice = priceWithoutCurrency / exchangeRate
            val currency = Currency.getInstance(currencyCode)
            val formatter = NumberFormat.getCurrencyInstance(locale).apply {
                this.currency = currency
            }

            val formattedPrice = formatter.format(usdPrice)

            // Only dot-decimal, comma-grouped text ending in ".00" is trimmed. Locales that use a
            // comma as the decimal mark keep their zeros.
            if (formattedPrice.matches(Regex(".*\\d{1,3}(,\\d{3})*\\.00$"))) {
                formattedPrice.replace(".00", "")
            } else {
                formattedPrice
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Works on a mutable ARGB_8888 copy, so the original is unchanged. The mark is a quarter of
     * the image width, keeps the drawable's aspect ratio and sits 16px from the top-right corner.
     * Example: 1000px wide with a 200x100 drawable gives 250x125 at x=734, y=16.
     */
    fun addWatermark(original: Bitmap, watermarkDrawable: Drawable): Bitmap {
        val result = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)

        val padding = 16
        val watermarkWidth = original.width / 4
        val watermarkHeight = (watermarkWidth.toFloat() / watermarkDrawable.intrinsicWidth * watermarkDrawable.intrinsicHeight.toFloat()).toInt()

        val watermarkBitmap = Bitmap.createBitmap(watermarkWidth, watermarkHeight, Bitmap.Config.ARGB_8888)
        val watermarkCanvas = Canvas(watermarkBitmap)

        watermarkDrawable.setBounds(0, 0, watermarkWidth, watermarkHeight)
        watermarkDrawable.draw(watermarkCanvas)

        canvas.drawBitmap(
            watermarkBitmap,
            (original.width - watermarkWidth - padding).toFloat(),
            padding.toFloat(),
            null
        )

        return result
    }


    /**
     * Sets rather than adds: flow_app 1 resets the stored generation count to 3, and any other
     * value resets it to 0.
     */
    fun updateGenerationQuota() {
        if(getFlowApp() == 1){
            Hawk.put("TOTAL_GENT", 3)
        }
        else{
            Hawk.put("TOTAL_GENT", 0)
        }
    }

    fun addGenerationCredits() {
        // Adds 3 to the stored count, starting from 0 if nothing is stored.
        Hawk.put("TOTAL_GENT", Hawk.get("TOTAL_GENT", 0) + 3)
    }

    /**
     * Raises the weekly product's price by 30% and formats it in that product's currency. Example:
     * 4.99 becomes 6.487, which the formatter rounds to two digits, giving "$6.49" for USD in a US
     * locale. Returns null on any failure.
     */
    fun getPriceWithMarkup(): String? {
        return try {
            val price = ProxPurchase.getPriceWithoutCurrency("alledor-and-weekly-v190")
            val price2 = (30.0 / 100 + 1) * price
            val currencyCode = ProxPurchase.getCurrency("alledor-and-weekly-v190")
            val locale = Locale.getDefault()
            val currency = Currency.getInstance(currencyCode)
            val formatter = NumberFormat.getCurrencyInstance(locale).apply {
                this.currency = currency
            }
            formatter.format(price2)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * True as soon as any one of the three weekly product ids has a non-empty price string, which
     * shows that the billing prices have loaded.
     */
    fun hasAvailablePrices(): Boolean {
        return arrayOf("alledor-and-weekly-v190", "alledor-and-weekly-v190-add20", "alledor-and-weekly-v190--add50").any {
            ProxPurchase.getPrice(it).isNotEmpty()
        }
    }



}
