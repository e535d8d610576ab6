/*
 * Gathers unrelated app helpers in one singleton: view visibility and click debouncing, choosing
 * and launching a subscription screen, generation credits stored in Hawk, country detection,
 * bitmap editing and upload encoding, price formatting from ProxPurchase, HMAC signing,
 * connectivity and permission checks, and small file writers and readers. Most helpers are
 * stateless and independent of each other. The shared mutable state is iapVariant, iapShowCount
 * and callBack, which only startIapScreen writes. Each launch moves iapShowCount forward, so the
 * order of calls decides which screen comes next. The image helpers chain as scaleDownBitmap
 * feeding createInitImagePart.
 */
package com.brivaza.global.alledor.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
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

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * As an object, its var fields live once per process and are shared by every caller. Extension
 * functions declared inside it are only usable where CommonUtils is in scope or imported.
 */
object CommonUtils {
    fun View.hide() {
        visibility = View.GONE
    }

    fun View.show2() {
        visibility = View.VISIBLE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    // Ignores clicks that come within 2 seconds of the last handled one
    fun View.clickWithDebounce(action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each call to clickWithDebounce installs a new listener with its own timestamp
            // starting at 0. A first click therefore goes through once the device has been up for
            // more than 2 seconds.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime - lastClickTime < 2000L) {
                    return
                } else {
                    action()
                }
                // The timestamp is read again after action() returns and is set only for handled
                // clicks. The 2-second window therefore starts when the action finishes, and
                // ignored clicks do not extend it.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    interface ICallBack {
        fun onClose()
        fun onConfirm()
    }

    /**
     * Both fields are overwritten by startIapScreen. iapVariant holds the number of the screen
     * family it last chose, 2 to 5, and starts at 4 before any launch. iapShowCount counts
     * launches since the last reset.
     */
    var iapVariant = 4
    var iapShowCount: Int = 0
    var callBack: ICallBack? = null
    private val configIap = ConfigIAP()
    /**
     * Picks the destination from the remote flag "flow_sub_new", the countdown, the bypass flag
     * and iapShowCount. It stores callBack in the shared field, adds the placement id and splash
     * flag as extras, and starts the activity on the given context.
     */
    fun startIapScreen(context: Context, idPlacement: String, isFromSplash: Boolean = false, isResetIapCount: Boolean = false, isBypassRenewCheck: Boolean = false, callBack: ICallBack? = null, onStart: () -> Unit = {}) {
        // Only a launch from splash or an explicit reset brings the count back to 0. Otherwise it
        // keeps growing across calls for the life of the process.
        if (isFromSplash || isResetIapCount) iapShowCount = 0
        this.callBack = callBack
        var intentNext = Intent(context, IAPSplashActivity::class.java)
        val flowIap = FirebaseRemoteConfig.getInstance().getBoolean("flow_sub_new")
        // With the flag off, every call opens the splash paywall as variant 5, whatever the count
        // or countdown.
        if (!flowIap) {
            iapVariant = 5
            intentNext = Intent(context, IAPSplashActivity::class.java)
        } else {
            if (TimeCountDownUtils.getRemainingTime() > 0) {
                // The count-based choice runs only when the renew check is not bypassed and either
                // Hawk is not built or a second read of the remaining time is no longer positive.
                // In every other case the else branch opens a variant 3 screen.
                if (!isBypassRenewCheck && (!Hawk.isBuilt() || TimeCountDownUtils.getRemainingTime() <= 0)) {
                    // Example: count 0 opens the splash as variant 5. Count 1 is variant 2, with
                    // ui_iap2 == 1 choosing SecondOne and any other value SecondTwo. Count 2 is
                    // variant 3. Count 3 and above is variant 4, where ui_iap_ob == 2 chooses
                    // FirstOne.
                    intentNext = when(iapShowCount){
                        0 -> {
                            iapVariant = 5
                            Intent(context, IAPSplashActivity::class.java)
                        }
                        1 -> {
                            iapVariant = 2
                            when (FirebaseRemoteConfig.getInstance().getLong("ui_iap2").toInt()) {
                                1 -> Intent(context, IAPSecondOneActivity::class.java)
                                else -> Intent(context, IAPSecondTwoActivity::class.java)
                            }
                        }
                        2 -> {
                            iapVariant = 3
                            when (FirebaseRemoteConfig.getInstance().getLong("ui_iap3").toInt()) {
                                1 -> Intent(context, IAPThirdOneActivity::class.java)
                                else -> Intent(context, IAPThirdTwoActivity::class.java)
                            }
                        }
                        else -> {
                            iapVariant = 4
                            when(FirebaseRemoteConfig.getInstance().getLong("ui_iap_ob").toInt()){
                                2 -> Intent(context, IAPFirstOneActivity::class.java)
                                else -> Intent(context, IAPFirstTwoActivity::class.java)
                            }
                        }
                    }
                } else {
                    iapVariant = 3
                    intentNext = when(FirebaseRemoteConfig.getInstance().getLong("ui_iap3").toInt()){
                        1 -> Intent(context, IAPThirdOneActivity::class.java)
                        else -> Intent(context, IAPThirdTwoActivity::class.java)
                    }
                }
            } else {
                iapVariant = 4
                intentNext = when(FirebaseRemoteConfig.getInstance().getLong("ui_iap_ob").toInt()){
                    2 -> Intent(context, IAPFirstOneActivity::class.java)
                    else -> Intent(context, IAPFirstTwoActivity::class.java)
                }
            }
        }
        // The count is incremented after every launch, whichever branch chose the screen. The next
        // call therefore sees the next step.
        iapShowCount++
        intentNext.putExtra("KEY_ID_PLACEMENT", idPlacement)
        intentNext.putExtra("fromSplash", isFromSplash)
        context.startActivity(intentNext)
    }

    fun addGenerationCredits() {
        // A missing key reads as 0, so the first call stores 3, and each later call adds 3 more.
        Hawk.put("TOTAL_GENT", (Hawk.get("TOTAL_GENT", 0) as Int) + 3)
    }

    fun resetGenerationCredits() {
        // flow_app equal to 1 starts the user with 3 credits. Any other value, including the
        // default 0, leaves them with none.
        if (getFlowApp() == 1){
            Hawk.put("TOTAL_GENT", 3)
        }
        else{
            Hawk.put("TOTAL_GENT", 0)
        }
    }

    fun getFlowApp() = Hawk.get("flow_app", 0) as Int

    /**
     * API levels TIRAMISU (33) and above request READ_MEDIA_IMAGES; 32 and below request the read/write pair.
     */
    val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Holds upper-case two-letter codes, matching the upper-cased values that getCountryCode
     * returns.
     */
    val supportedCountryCodes = setOf("ZA", "TR", "KR", "PH", "EC", "IN", "GB", "IT", "MY", "AU", "US")

    fun isSupportedCountry(context: Context): Boolean {
        val country: String = Hawk.get("COUNTRY_CODE", "") as String
        // Nếu country trống, dùng getCountryCode
         val countryCode = if (country.isBlank()) {
            getCountryCode(context)
        } else {
            country
        }
        // A value stored under COUNTRY_CODE is compared as stored, without upper-casing. A
        // lower-case stored code such as "us" is therefore not matched.
        return supportedCountryCodes.contains(countryCode)
    }
    /**
     * Tries the SIM country, then the network country, then the first configuration locale's
     * country, then the default locale's country. It returns the first non-blank value,
     * upper-cased.
     */
    fun getCountryCode(context: Context): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = tm.simCountryIso
            if (!simCountryIso.isNullOrBlank()) return simCountryIso.uppercase()
            val networkCountryIso = tm.networkCountryIso
            if (!networkCountryIso.isNullOrBlank()) return networkCountryIso.uppercase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val localeList = context.resources.configuration.locales
        val locale = localeList[0]
        val country = locale.country ?: ""
        if (country.isNotBlank()) return country.uppercase()

        val def = Locale.getDefault()
        val defCountry = def.country ?: ""
        // When no country is found anywhere, it returns the whole configuration locale string, for
        // example "en". That value is not in supportedCountryCodes.
        return if (defCountry.isNotBlank()) defCountry.uppercase() else locale.toString()
    }

    fun Fragment.showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun addWatermark(original: Bitmap, watermarkDrawable: Drawable): Bitmap {
        // The copy is mutable and ARGB_8888, so the caller's bitmap is left unchanged.
        val result = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)

        // Scale watermark to ~25% of the image's width
        val targetWidth = original.width / 4
        // Keeps the drawable's aspect ratio. Example: a 1000 px wide image with a 200x100 drawable
        // gives 250x125. An image narrower than 4 px gives width 0, and createBitmap rejects that.
        val targetHeight = (targetWidth.toFloat() / watermarkDrawable.intrinsicWidth * watermarkDrawable.intrinsicHeight).toInt()

        val watermarkBitmap = Bitmap.createBitmap(
            targetWidth,
            targetHeight,
            Bitmap.Config.ARGB_8888
        )
        val watermarkCanvas = Canvas(watermarkBitmap)
        // setBounds changes the bounds of the passed drawable itself, so callers sharing that
        // drawable see the new bounds.
        watermarkDrawable.setBounds(0, 0, targetWidth, targetHeight)
        watermarkDrawable.draw(watermarkCanvas)

        // Position at top-right
        val padding = 16 // px
        // Example: 1000 px wide with a 250 px mark gives x = 1000 - 250 - 16 = 734, with y fixed
        // at 16.
        val x = original.width - targetWidth - padding
        val y = padding

        canvas.drawBitmap(watermarkBitmap, x.toFloat(), y.toFloat(), null)
        return result
    }

    fun Fragment.getSavedStateLiveData(key: String): MutableLiveData<*>? {
        val liveData: MutableLiveData<*>?
        val backStackEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
        if (backStackEntry != null) {
            val savedStateHandle: SavedStateHandle? = backStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                // Reuses the handle's live data for the key or creates one from its saved value
                liveData = savedStateHandle.getLiveData<Any?>(key)
            } else {
                liveData = null
            }
        } else {
            liveData = null
        }
        // Null only when there is no current back stack entry or handle. Otherwise the returned
        // live data is bound to that entry's saved state.
        return liveData
    }

    // Helper function to center crop a bitmap to a target aspect ratio
    fun centerCropBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val aspectRatio = width.toFloat() / height.toFloat()
        val targetAspectRatio = targetWidth.toFloat() / targetHeight.toFloat()

        val cropWidth: Int
        val cropHeight: Int
        val xOffset: Int
        val yOffset: Int

        // Compares ratios so the output keeps the full size along one axis. Only the ratio of
        // targetWidth to targetHeight is used, and the result is not resized to those dimensions.
        if (aspectRatio > targetAspectRatio) {
            // Image is wider than target aspect ratio, crop horizontally
            cropHeight = height
            // Example: 1200x800 (ratio 1.5) cropped to 1:1 gives an 800x800 crop with xOffset
            // (1200 - 800) / 2 = 200.
            cropWidth = (height * targetAspectRatio).toInt()
            xOffset = (width - cropWidth) / 2
            yOffset = 0
        } else {
            // Image is taller than target aspect ratio, crop vertically
            cropWidth = width
            cropHeight = (width / targetAspectRatio).toInt()
            yOffset = (height - cropHeight) / 2
            xOffset = 0
        }

        return Bitmap.createBitmap(bitmap, xOffset, yOffset, cropWidth, cropHeight)
    }


    fun formatPriceByDivisor(id: String, divisor: Double): String? {
        return try {
            // Get raw price
            val priceDouble = ProxPurchase.getPriceWithoutCurrency(id)
            // The division is on Doubles, so a divisor of 0 yields Infinity rather than throwing.
            val originalPrice = priceDouble / divisor

            // Get currency code
            val currencyCode = ProxPurchase.getCurrency(id)
            // A null currency from ProxPurchase throws here. Any exception in the block makes the
            // function return null.
            val currency = Currency.getInstance(currencyCode!!)

            // Format using user's locale
            val localFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
                this.currency = currency
            }

            var formatted = localFormat.format(originalPrice)

            // Remove ".00" if price is whole number
            if (Regex(""".*\d{1,3}(,\d{3})*\.00$""").containsMatchIn(formatted)) {
                formatted = formatted.replace(".00", "")
            }

            formatted
        } catch (e: Exception) {
            null
        }
    }

    fun getFormattedWeeklyPrice(): String? {

        return try {
            // Get raw price
            val priceDouble = ProxPurchase.getPriceWithoutCurrency("alledor-and-weekly-v190")

            val monthlyPrice = priceDouble
            // The raw price is multiplied by 1.3. Example: 4.99 becomes 6.487, which the currency
            // format rounds to the currency's usual fraction digits, such as "$6.49". The ".00"
            // trimming is not applied here.
            val weeklyPrice = monthlyPrice * (1 + 30.0 / 100)

            // Get currency code
            val currencyCode = ProxPurchase.getCurrency("alledor-and-weekly-v190")
            val currency = Currency.getInstance(currencyCode!!)

            // Format using user's locale
            val localFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
                this.currency = currency
            }

            localFormat.format(weeklyPrice)
        } catch (e: Exception) {
            null
        }
    }

    fun scaleDownBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Returns the same instance, not a copy, when both sides already fit.
        if (width <= maxSize && height <= maxSize) return bitmap

        // Scales by the longer side. Example: 3000x2000 with maxSize 1024 gives scale about 0.341,
        // so 1024x682 after truncation.
        val scale = maxSize.toFloat() / width.coerceAtLeast(height).toFloat()
        val newWidth = (width * scale).toInt()
        val newHeight = (height * scale).toInt()

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }


    fun createInitImagePart(bitmap: Bitmap): MultipartBody.Part {
        // Caps the longer side at 1024 px before compressing.
        val scaledBitmap = scaleDownBitmap(bitmap, 1024)
        val stream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)  // nén JPEG 50%
        val byteArray = stream.toByteArray()

        val requestBody = byteArray.toRequestBody(
            "image/jpeg".toMediaTypeOrNull(),
            0,
            byteArray.size
        )

        // Sends the bytes as the form field "init_images" with filename "image.jpg" and type
        // image/jpeg.
        return MultipartBody.Part.createFormData("init_images", "image.jpg", requestBody)
    }

    /**
     * Downloads synchronously on the calling thread. Any failure, including a
     * network-on-main-thread error, is printed and returns null.
     */
    fun loadBitmapFromUrl(string: String): Bitmap? {
        return try {
            val url: URL? = try {
                URL(string)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            }

            // A malformed URL leaves url null, and the cast of null to HttpURLConnection throws. A
            // non-HTTP URL fails the cast too. Both cases end in the outer catch.
            val connection = url?.openConnection() as HttpURLConnection
            try {
                connection.connect()
                val inputStream: InputStream = connection.inputStream
                val bufferedInputStream = BufferedInputStream(inputStream)

                // decodeStream returns null for data it cannot decode, so a reachable non-image
                // URL also gives null.
                bufferedInputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Runs whether or not decoding succeeded, releasing the connection before the
                // result is returned.
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    fun hasPermissions(context: Context, listPermission: Array<String>): Boolean {
        // Stops at the first permission not granted. An empty array returns true.
        for (permission in listPermission) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun signWithHmacSha512(timestamp: Long, secretKey: String): String? {
        var base64: String? = null
        try {
            // Convert timestamp Long to String
            val message: String = java.lang.Long.toString(timestamp)

            // Get an HMAC-SHA512 Mac instance
            val hmac = Mac.getInstance("HmacSHA512")

            // Create a SecretKeySpec from the secret key
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "HmacSHA512")

            // Initialize the Mac with the secret key
            hmac.init(secretKeySpec)

            // Compute the HMAC-SHA512 signature
            val signatureBytes = hmac.doFinal(message.toByteArray(StandardCharsets.UTF_8))

            // Base64 encode the signature bytes
            base64 = android.util.Base64.encodeToString(
                signatureBytes,
                android.util.Base64.NO_WRAP
            ) // NO_WRAP to ensure no line breaks
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        // The 64-byte HMAC-SHA512 digest encodes to 88 Base64 characters. Null is returned only
        // when one of the two caught exceptions occurred.
        return base64
    }

    fun Fragment.hideKeyboard(view: AppCompatEditText) {
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the edit text's window token, so the view must be attached to a window for the
        // keyboard to close.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hasLoadedPrices(): Boolean {
        val weekly = ProxPurchase.getPrice("alledor-and-weekly-v190").isNotEmpty()
        val week20 = ProxPurchase.getPrice("alledor-and-weekly-v190-add20").isNotEmpty()
        val week50 = ProxPurchase.getPrice("alledor-and-weekly-v190--add50").isNotEmpty()
        // True as soon as any one of the three product ids has a non-empty price string.
        return weekly || week20 || week50
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 29 on, it checks the active network's transports. Only cellular, Wi-Fi or
        // Ethernet count, and other transports fall through to false. Earlier versions rely on
        // NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) return true
        }
        return false
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's package name opens this app's own details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.setData(uri)
        context.startActivity(intent)
    }

    fun Fragment.openUrlInFragment(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = url.toUri()
            startActivity(intent)
        } catch (err: Exception) {
            Toast.makeText(requireContext(), err.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    fun BaseIAPActivity<*>.openUrlInActivity(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = url.toUri()
            startActivity(intent)
        } catch (err: Exception) {
            Toast.makeText(this, err.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    fun getDemoImageFile(context: Context): File? {
        // Lấy drawable
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.img_demo_1) ?: return null

        // Convert drawable sang bitmap
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap

        // Tạo file trong files dir
        val file = File(context.filesDir, "demo")

        // Writes to the same "demo" file in filesDir on every call, overwriting it. The content is
        // PNG although the name has no extension.
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) // lưu dạng PNG
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Null here means the write failed. A null from getDrawable returns earlier.
            return null
        }

        return file
    }

    fun saveImageToCache(context: Context, image: Bitmap): Uri? {
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            // The millisecond timestamp in the name keeps successive saves from overwriting each
            // other in cache/images.
            val file = File(imagesFolder, "AI_Art_" + System.currentTimeMillis() + ".jpeg")

            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
            // The authority must match a FileProvider declared for the app whose paths cover the
            // cache images folder. Otherwise getUriForFile throws, which this catch does not
            // handle.
            uri = FileProvider.getUriForFile(context, "com.alledor.aigenerator.aifilter.aieditor.provider", file)
        } catch (e: IOException) {
            e.message
        }
        // Null only when an IOException was caught before the URI was built.
        return uri
    }

    fun readFileToString(file: File): String {
        val stringBuilder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(FileInputStream(file))).use { br ->
                while (true) {
                    // readLine strips line endings and nothing is added back, so "a\nb" becomes
                    // "ab". The reader uses the platform default charset.
                    val line = br.readLine() ?: break
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // Return whatever was read before the error
        }
        // A missing or unreadable file gives an empty string. An error mid-read returns the lines
        // read so far.
        return stringBuilder.toString()
    }
}
