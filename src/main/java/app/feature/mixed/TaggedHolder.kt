/*
 * Adapts one object to several callback roles: style-choice and watermark dialog callbacks, a
 * close listener, a Retrofit callback wrapper and a view binding for a tab item. Each instance
 * keeps an integer type and two untyped slots. Every method casts primary and secondary to
 * whatever its role expects, so calling a method that does not match how the holder was built
 * fails with a ClassCastException. The Retrofit path turns raw responses and failures into
 * Resource values with SUCCESS or ERROR status. It forwards them as successful responses to the
 * callback in primary, using the call in secondary, and never calls onFailure downstream.
 */
package app.feature.mixed

import app.ads.AppHelper as AdsManager
import analytics.Analytics
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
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
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.DialogFragment
import aitool.AiToolViewModel
import aitool.StyleFashionViewModel
import com.brivaza.global.alledor.ui.main.imageToArt.dialog.ChooseAnotherStyleDialogFragment
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.common.Resource.Status
import com.brivaza.global.alledor.common.BadRequestException
import com.brivaza.global.alledor.common.BaseErrorResponse
import com.brivaza.global.alledor.common.NetworkResourceNotFoundException
import com.brivaza.global.alledor.common.NetworkServerException
import com.brivaza.global.alledor.common.RateLimitException
import com.brivaza.global.alledor.common.NetworkAuthenticationException
import okhttp3.ResponseBody
import com.brivaza.global.alledor.common.RequestTimeoutException
import resultjobs.ResultRemoveWatermarkJob
import androidx.fragment.app.activityViewModels
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.main.ui.ImgToImgEvent
import com.brivaza.global.alledor.util.ext.toSnakeCase
import androidx.viewbinding.ViewBindings
import java.io.IOException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException

/**
 * Holds two values whose roles depend on [type].
 */
class TaggedHolder : ChooseAnotherStyleDialogFragment.Callback, ViewBinding,
    ChooseStyleDialogFragment.Callback, Callback<Any?>,
    CloseListener {

    /**
     * Selects behaviour only in onRegenerate (15 versus anything else) and onClose (8 versus
     * anything else); the other methods ignore it.
     */
    @JvmField
    val type: Int

    /**
     * Untyped first slot; its expected class depends on the method called, for example the wrapped
     * Retrofit callback, a fragment, a style item or the root LinearLayout.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped second slot, cast per method to a Call, a fragment, a style item, a TextView or the
     * boolean reference used by the watermark job.
     */
    @JvmField
    var secondary: Any? = null

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /** Takes the secondary value before the primary one. */
    constructor(type: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        // marker is never read; it only tells this overload apart from the three-argument
        // constructor.
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    constructor(context: Context) {
        // Builds a type 24 holder wrapping a context; no method here branches on 24.
        type = 24
        primary = context
        secondary = null
    }

    constructor(host: DialogFragment, fragment: Fragment, container: FrameLayout) {
        // host is not stored; the holder keeps the fragment in primary and the container in
        // secondary under type 12.
        type = 12
        primary = fragment
        secondary = container
    }

    private fun reset() {
    }

    /**
     * Logs the remove tap, then starts the watermark job on the result fragment's lifecycle scope,
     * so the job is cancelled when that lifecycle is destroyed; secondary must be the boolean
     * reference the job shares.
     */
    override fun onDismiss2() {
        Analytics.logEvent("ITA_RS_Click_RWTM_Popup_Click_Remove", null)
        val fragment = primary as ResultSuccessFragment
        fragment.lifecycleScope.launch(
            kotlin.coroutines.EmptyCoroutineContext,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            ResultRemoveWatermarkJob(fragment, secondary as kotlin.jvm.internal.Ref.BooleanRef),
        )
    }

    override fun onRegenerate() {
        // Type 15 regenerates from a saved image style; any other type takes the video style path
        // and expects a different pair of objects.
        when (type) {
            15 -> {
                val style = primary as StyleImgToImgItem
                Analytics.logEvent("ITA_Saved_Preview_ReGen_" + style.name.toSnakeCase(), null)
                val fragment = secondary as NewSavedImageFragment
                fragment.activityViewModels<AiToolViewModel>().value.selectStyle(style)
                val controller = NavHostFragment.findNavController(fragment)
                // popBackStack returns false when the generate screen is not on the back stack,
                // and only then is it navigated to, so an existing copy is reused instead of a
                // second one being stacked.
                if (!controller.popBackStack(R.id.fragment_generate_photo, false)) {
                    controller.navigate(R.id.fragment_generate_photo, null, null)
                }
            }
            else -> {
                val style = primary as StyleBraraRelItem
                Analytics.logEvent("AV_AS_Preview_ReGen_" + style.name.toSnakeCase(), null)
                val fragment = secondary as AllStyleVideoFragment
                // postValue applies the style later on the main thread, so observers see it after
                // this method returns.
                fragment.activityViewModels<StyleFashionViewModel>().value.selectedVideoStyle.postValue(style)
                fragment.navigateTo(R.id.fragment_generate_video)
            }
        }
    }

    /**
     * Valid only for holders made by bind, where primary is the root LinearLayout.
     */
    override fun getRoot(): View {
        return primary as LinearLayout
    }

    override fun onStyleSelected(style: StyleImgToImgItem) {
        // Emits an ImgToImgEvent for the item stored in secondary through the tools fragment's
        // main view model.
        val viewModel = (primary as AiToolsFragment).mainViewModel
        val selected = secondary as StyleImgToImgItem
        viewModel.emitEvent(ImgToImgEvent(selected))
    }

    override fun onClose() {
        // Type 8 closes silently; every other type logs the close tap.
        when (type) {
            8 -> {
            }
            else -> Analytics.logEvent("ITA_RS_Click_RWTM_Popup_Click_Close", null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Turns a transport failure into an ERROR Resource and delivers it through the wrapped
        // callback's onResponse, so the caller handles both outcomes in one place.
        val result: Resource<Any?>
        // IO and TLS handshake failures are reported as no network; anything else gets a generic
        // message, both carried as RequestTimeoutException.
        if (t !is IOException && t !is SSLHandshakeException) {
            val error = RequestTimeoutException("Unknown exception")
            result = Resource(Status.ERROR, null, error)
        } else {
            val error = RequestTimeoutException("No network connection")
            result = Resource(Status.ERROR, null, error)
        }
        (primary as Callback<Any?>).onResponse(secondary as Call<Any?>, Response.success(result))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Unwraps the original call and callback so the result is reported as if it came straight
        // from that call.
        val apiCall = secondary as Call<Any?>
        val callback = primary as Callback<Any?>
        val body = response.body()
        val code = response.code()
        val errorBody: ResponseBody? = response.errorBody()
        // The error body can be read only once; its text is captured here, and null becomes an
        // empty string for the parser.
        var errorText: String? = errorBody?.string()
        var message = ""
        if (errorText == null) {
            errorText = ""
        }
        // A 2xx response with a null body does not count as success and falls through to the error
        // mapping; for example, code 204 ends as RequestTimeoutException(null) in the else branch.
        if (response.isSuccessful && response.body() != null) {
            callback.onResponse(apiCall, Response.success(Resource(Status.SUCCESS, body!!, null)))
            return
        }
        val gson = Gson()
        try {
            // Any parse failure, including an empty body, is caught below and leaves message
            // empty.
            val detail: JsonElement? = gson.fromJson(errorText, BaseErrorResponse::class.java).message
            // A plain string message is used as-is; an array contributes only its first element,
            // and only when that is a string, so ["prompt too long", "x"] yields "Prompt too
            // long".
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
                            text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
                        } else {
                            text
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // 401 and 403 share one exception type, 500 drops the server text, and unlisted codes such
        // as 502 become RequestTimeoutException with no message.
        val error: Exception = when (code) {
            400 -> BadRequestException(message)
            401, 403 -> NetworkAuthenticationException(message)
            404 -> NetworkResourceNotFoundException(message)
            408 -> RequestTimeoutException(message)
            429 -> RateLimitException(message)
            500 -> NetworkServerException("")
            else -> RequestTimeoutException(null)
        }
        // Errors are also wrapped in Response.success, so the downstream callback must read the
        // status from the Resource, not from the Response.
        callback.onResponse(apiCall, Response.success(Resource(Status.ERROR, null, error)))
    }

    override fun onRetry() {
        // Logs the upgrade tap; nothing else happens when the fragment has no activity.
        Analytics.logEvent("ITA_RS_Click_RWTM_Popup_Upgrade_Click", null)
        val fragment = primary as ResultSuccessFragment
        val activity: FragmentActivity? = fragment.activity
        if (activity != null) {
            val token = AdsManager
            // The purchase screen opens only when prices are loaded, the fragment is online and ads
            // aren't removed; otherwise a network/email message is shown.
            if (AdsManager.hasAvailablePrices() && fragment.isActive && !PurchaseUtils.isRemoveAds()) {
                AdsManager.startIapActivity(activity, "DS_RS_PopUp")
                return
            }
            // Reached when any of the three purchase conditions fails.
            val string = fragment.getString(R.string.text_check_your_network_or_email)
            fragment.showToast(string)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): TaggedHolder {
            val textView = ViewBindings.findChildViewById<View>(view, R.id.tv_tabitem_featured) as TextView?
            if (textView == null) {
                val resourceName = view.resources.getResourceName(R.id.tv_tabitem_featured)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return TaggedHolder(25, view as LinearLayout, textView)
        }
    }
}
