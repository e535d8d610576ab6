package app.feature.mixed

import ads.AdsManager
import analytics.EventTracker
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bindings.RootViewProvider
import app.events.CloseListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment
import com.brinedor.purchase.PurchaseUtils
import coroutines.CoroutineBuilders
import dialogs.DialogHost
import aitool.SavedImageViewModel
import aitool.VideoStyleViewModel
import listeners.RegenerateListener
import listeners.StyleSelectionListener
import navhelpers.NavLookup
import network.ApiCall
import network.ApiResult
import network.ApiStatus
import network.BadRequestException
import network.ErrorBody
import network.NotFoundException
import network.ServerErrorException
import network.TooManyRequestsException
import network.UnauthorizedException
import okhttp3.ResponseBody
import popups.WatermarkPopupListener
import resultjobs.ResultRemoveWatermarkJob
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import toolsstate.SelectStyleAction
import tracking.EventLogger
import ui.FragmentExtensions
import views.ViewLookup
import java.io.IOException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException

/**
 * Holds two values whose roles depend on [type].
 */
class TaggedHolder : WatermarkPopupListener, CodecAdapterFactory, RegenerateListener, RootViewProvider,
    StyleSelectionListener, BitmapMemoryCache, InstanceFactory, Callback<Any?>, WriteResultCallback,
    WorkOperation, InsetsListener, OperationHolder, CloseListener, OnCompleteListener<Any?>,
    DataFetcher.DataCallback<Any?> {

    /**
     * Tag set by whichever constructor built this holder. Methods cast primary and secondary to
     * the types that constructor stored, so calling one that doesn't match the type fails with
     * ClassCastException.
     */
    @JvmField
    val type: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /** Takes the secondary value before the primary one. */
    constructor(type: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        // marker only tells this overload apart from the three-argument one; its value is never
        // read.
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    constructor(context: Context) {
        type = 24
        primary = context
        secondary = null
    }

    constructor(host: DialogHost, fragment: Fragment, container: FrameLayout) {
        type = 12
        primary = fragment
        secondary = container
    }

    private fun reset() {
    }

    override fun onDismiss2() {
        EventLogger.logEvent("ITA_RS_Click_RWTM_Popup_Click_Remove", null)
        val fragment = primary as ResultSuccessFragment
        CoroutineBuilders.launch(
            androidx.lifecycle.b1_2.h(fragment),
            null,
            ResultRemoveWatermarkJob(fragment, secondary as kotlin.jvm.internal.h0_2, null, 0),
            3
        )
    }

    override fun onRegenerate() {
        when (type) {
            // Type 15 is the image regenerate path; any other type takes the video path.
            15 -> {
                val style = primary as StyleImgToImgItem
                EventTracker.logWithSuffix("ITA_Saved_Preview_ReGen_", com.bumptech.glide.d_2.U(style.name), null)
                val fragment = secondary as NewSavedImageFragment
                (fragment.viewModelLazy.value as SavedImageViewModel).regenerate(style)
                val controller = NavLookup.findController(fragment)
                // popBackStack returns false when the destination isn't on the back stack, and
                // only then is it navigated to fresh.
                if (!controller.popBackStack(R.id.fragment_generate_photo, false)) {
                    controller.navigate(R.id.fragment_generate_photo, null, null)
                }
            }
            else -> {
                val style = primary as StyleBraraRelItem
                EventTracker.logWithSuffix("AV_AS_Preview_ReGen_", com.bumptech.glide.d_2.U(style.name), null)
                val fragment = secondary as AllStyleVideoFragment
                (fragment.viewModelLazy.value as VideoStyleViewModel).selectedStyle.i(style)
                FragmentExtensions.navigateTo(fragment, R.id.fragment_generate_video)
            }
        }
    }

    override fun getRoot(): View {
        return primary as LinearLayout
    }

    override fun onStyleSelected(style: StyleImgToImgItem) {
        val viewModel = (primary as AiToolsFragment).getToolsViewModel()
        val selected = secondary as StyleImgToImgItem
        // Dispatches the style stored in secondary; the style argument isn't read.
        viewModel.dispatch(SelectStyleAction(selected))
    }

    override fun onClose() {
        when (type) {
            // Type 8 closes without logging.
            8 -> {
            }
            else -> EventLogger.logEvent("ITA_RS_Click_RWTM_Popup_Click_Close", null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val result: ApiResult
        // SSLHandshakeException is itself an IOException, so every I/O failure reports as no
        // network.
        if (t !is IOException && t !is SSLHandshakeException) {
            val error = com.google.firebase.messaging.s_2("Unknown exception", 0)
            result = ApiResult(ApiStatus.ERROR, null, error)
        } else {
            val error = com.google.firebase.messaging.s_2("No network connection", 0)
            result = ApiResult(ApiStatus.ERROR, null, error)
        }
        (primary as Callback<Any?>).onResponse(secondary as ApiCall<Any?>, Response.success(result))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val apiCall = secondary as ApiCall<Any?>
        val callback = primary as Callback<Any?>
        val body = response.body()
        val code = response.code()
        val errorBody: ResponseBody? = response.errorBody()
        // The error body is read once here, and errorText is reused after that.
        var errorText: String? = errorBody?.string()
        var message = ""
        if (errorText == null) {
            errorText = ""
        }
        // A successful status with a null body falls through to the error path.
        if (response.isSuccessful && response.body() != null) {
            callback.onResponse(apiCall, Response.success(ApiResult(ApiStatus.SUCCESS, body!!, null)))
            return
        }
        val gson = Gson()
        try {
            // Malformed or unexpected JSON is swallowed, leaving message empty.
            val detail: JsonElement? = gson.fromJson(errorText, ErrorBody::class.java).detail
            if (detail is JsonPrimitive) {
                if (detail.isString) {
                    message = detail.asString
                }
            } else if (detail is JsonArray && detail.size() > 0) {
                val first = detail.get(0)
                if (first is JsonPrimitive) {
                    val primitive = detail.get(0) as JsonPrimitive
                    if (primitive.isString) {
                        val text = primitive.asString
                        // Capitalise the first letter of the server message
                        message = if (text.length > 0) {
                            // Example: "invalid prompt" becomes "Invalid prompt". Locale.ROOT
                            // keeps the result independent of the device language.
                            text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
                        } else {
                            text
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        val error: Exception = when (code) {
            400 -> BadRequestException(message)
            401, 403 -> UnauthorizedException(message)
            404 -> NotFoundException(message)
            408 -> com.google.firebase.messaging.s_2(message, 0)
            429 -> TooManyRequestsException(message)
            // 500 and any unlisted code drop the server message.
            500 -> ServerErrorException(null)
            else -> com.google.firebase.messaging.s_2(null, 0)
        }
        callback.onResponse(apiCall, Response.success(ApiResult(ApiStatus.ERROR, null, error)))
    }

    override fun onRetry() {
        EventLogger.logEvent("ITA_RS_Click_RWTM_Popup_Upgrade_Click", null)
        val fragment = primary as ResultSuccessFragment
        val activity: FragmentActivity? = fragment.activity
        // A detached fragment has no activity, and then nothing happens.
        if (activity != null) {
            val token = AdsManager.initToken
            // The purchase screen opens only when ads are on, the fragment allows upgrade and ads
            // aren't removed; otherwise a network/email message is shown.
            if (AdsManager.isAdsEnabled() && fragment.showUpgrade && !PurchaseUtils.isRemoveAds()) {
                AdsManager.showPurchaseScreen(activity, "DS_RS_PopUp", false, null, 252)
                return
            }
            val string = fragment.getString(R.string.text_check_your_network_or_email)
            FragmentExtensions.showMessage(fragment, string)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): TaggedHolder {
            val textView = ViewLookup.findChildViewById(R.id.tv_tabitem_featured, view) as TextView?
            if (textView == null) {
                val resourceName = view.resources.getResourceName(R.id.tv_tabitem_featured)
                // The message names the missing view's resource, so a layout mismatch fails with a
                // readable error.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return TaggedHolder(25, view as LinearLayout, textView)
        }
    }
}
