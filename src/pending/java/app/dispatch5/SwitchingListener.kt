/*
 * Routes many unrelated framework callbacks through one class. The constructor takes an untyped
 * target and an integer kind, and each interface method casts target to the type it expects; where
 * a method has more than one variant, kind picks the variant. Tab selection, window insets and
 * permission results drive fragment UI, and menu selection drives navigation. One method posts
 * gzipped JSON to a transport backend and decodes the reply, while the rest forward to static
 * helpers or store values. No state is kept beyond the two constructor values, so a wrong pairing
 * of target and kind fails with a ClassCastException at the first cast.
 */
package app.dispatch5

import app.signature.DialogClickListener
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import b4.InsetsContainer
import b4.OnApplyWindowInsetsListener
import b6.BackendResponse
import bu.SequenceOps
import bu.Sequences
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultSuccessFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brinedor.purchase.PurchaseUtils
import com.vungle.ads.internal.ui.l
import com.vungle.ads.internal.ui.view.n_2
import ei.ProvidedComponent
import eu.CoroutineBuilders
import h.ActivityResultCallback
import telverel.ActivityFns
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jg.RequestSender
import app.ui.binding.EditPromptImageBinding
import app.ui.binding.TextToImageBinding
import app.ui.binding.AllStyleImageBinding
import app.ui.binding.TabBinding
import ju.MainDispatcherHolder
import k.AlertDialogBuilder
import app.concurrent.RequestOptions
import ng.Callback2
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import app.alledor.trending.ComponentHolder
import pi.Logger2
import pj.EncodingException
import app.feature.mixed.TaggedHolder
import rj.EncoderConfig
import rj.JsonEncoder
import app.async2.ImageResultFragmentCallback
import app.async2.MainNavigationTask
import v4.BackendRequest
import app.prefs.BackStackEntry
import app.prefs.NavController
import app.prefs.NavOptions
import app.prefs.NestedNavGraph
import app.prefs.StartChildStep
import ve.TransportBackend
import we.JsonParser
import wj.ProviderHandle
import wj.ProviderHandler
import app.feedback.ActionDialog
import yg.SelectionResult
import yg.OnTabSelectedListener
import z7.DestinationMatcher
import z7.NavAnimAlt
import z7.NavAnimDefaults
import app.alledor.photo.ImgToImgStylesFragment

/**
 * target and kind are fixed at construction, and a method called with a kind it does not branch on
 * falls into its else branch. For example, onTabSelected treats every kind other than 1 as the i2a
 * AllStyleImageFragment.
 */
class SwitchingListener(val target: Any, val kind: Int) : OnTabSelectedListener, OnApplyWindowInsetsListener,
    ActivityResultCallback, OnCompleteListener<Any>, com.vungle.ads.internal.ui.view.b_2, ProviderHandler,
    EventListener.Factory, Callback2, RequestSender,
    com.mbridge.msdk.config.component.info.provider.listener.a_2 {
    /**
     * Passes the two coordinates unchanged to n_2.a, with target as the first argument.
     */
    override fun a(x: Float, y: Float) {
        n_2.a(target as n_2, x, y)
    }

    /**
     * Sends one request and maps every outcome to a BackendResponse holding a status code, an
     * optional redirect URL and a next-request delay in milliseconds. Connect and unknown-host
     * failures during the write become 500, and encoding and other write-time I/O failures become
     * 400. The delay stays 0 unless a 200 body is parsed. I/O errors raised while reading the
     * status or the response are not caught here and reach the caller.
     */
    @Throws(IOException::class)
    override fun sendRequest(backendRequest: BackendRequest): BackendResponse {
        val backend = target as TransportBackend
        var url: URL = backendRequest.url as URL
        if (Log.isLoggable(Logger2.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        // The connection is fully configured before its output stream is opened, because
        // HttpURLConnection rejects request properties set after the request has started.
        var httpURLConnection: HttpURLConnection =
            url.openConnection() as HttpURLConnection
                // The connect timeout is a fixed 30000 ms, while the read timeout comes from the
                // backend.
                httpURLConnection.setConnectTimeout(30000)
                httpURLConnection.setReadTimeout(backend.readTimeout)
                httpURLConnection.setDoOutput(true)
                // Redirects are not followed automatically; a 301, 302 or 307 is returned to the
                // caller along with its Location instead.
                httpURLConnection.setInstanceFollowRedirects(false)
                httpURLConnection.setRequestMethod("POST")
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is sent only when the request carries a key; a null key just
                // leaves the header out.
                val str: String? = backendRequest.apiKey as String?
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
                }
                try {
                    // The nested use blocks close the gzip stream before the connection stream,
                    // which writes the gzip trailer; without this the server would receive
                    // truncated compressed data.
                    httpURLConnection.getOutputStream().use {
                        GZIPOutputStream(it).use { stream ->
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            // A new JsonEncoder is built for each request over the backend
                            // encoder's shared object encoders, value encoders, fallback encoder
                            // and null-handling flag.
                            val encoderConfig = backend.dataEncoder.encoder as EncoderConfig
                            val jsonEncoder = JsonEncoder(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues)
                            // finish and then flush push everything the encoder and its buffered
                            // writer hold into the gzip stream before that stream is closed;
                            // skipping them could leave the body incomplete.
                            jsonEncoder.encode(backendRequest.body)
                            jsonEncoder.finish()
                            jsonEncoder.jsonWriter.flush()
                        }
                    }
                } catch (e: ConnectException) {
                    // Connection failures are reported as a server error so the request is retried
                    Logger2.tag("CctTransportBackend")
                    return BackendResponse(500, null, 0)
                } catch (e: UnknownHostException) {
                    Logger2.tag("CctTransportBackend")
                    return BackendResponse(500, null, 0)
                } catch (e: EncodingException) {
                    Logger2.tag("CctTransportBackend")
                    return BackendResponse(400, null, 0)
                } catch (e: IOException) {
                    Logger2.tag("CctTransportBackend")
                    return BackendResponse(400, null, 0)
                }
        // Reading the status code completes the exchange if it has not happened yet, and any
        // IOException it throws propagates.
        val responseCode: Int = httpURLConnection.getResponseCode()
        if (Log.isLoggable(Logger2.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        Logger2.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type")
        )
        Logger2.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return BackendResponse(
                responseCode, URL(httpURLConnection.getHeaderField("Location")), 0
            )
        }
        // Any other non-200 code, such as 204 or 503, is returned as is with no URL and a zero
        // delay, and the body is not read.
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0)
        }
        httpURLConnection.getInputStream().use {
            // The body is unzipped only when the response header says gzip, so a plain body is
            // parsed directly.
            val inputStream2: InputStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(it) else it
            // Returning from inside the use blocks closes the streams first; only
            // nextRequestMillis is kept from the parsed JSON.
            inputStream2.use { stream ->
                return BackendResponse(responseCode, null, JsonParser.parse(BufferedReader(InputStreamReader(stream))).nextRequestMillis)
            }
        }
    }
    /**
     * Builds a custom tab view from item_tab_category for the tab at index and labels it with the
     * title of the style fragment at the same index. Kind 1 reads the t2m AllStyleImageFragment,
     * and every other kind reads the i2a one.
     */
    override fun onTabSelected(selectedTab: SelectionResult, index: Int) {
        when (kind) {
            1 -> {
                val allStyleImageFragment = target as AllStyleImageFragment
                val bind = TaggedHolder.bind(
                    LayoutInflater.from((allStyleImageFragment.requireBinding() as TabBinding).tabLayout.context)
                        .inflate(R.layout.item_tab_category, null, false)
                )
                // The tab index is used directly as a styleFragments index, so tab order must
                // match list order or an IndexOutOfBoundsException results.
                val fragment = allStyleImageFragment.styleFragments[index] as Fragment
                // Tabs whose fragment is not an ImgToImgStylesFragment are left unchanged, and the
                // view inflated for them is discarded.
                if (fragment is ImgToImgStylesFragment) {
                    (bind.label as TextView).text =  fragment.title
                    selectedTab.text = fragment.title
                    selectedTab.customView = bind.root as LinearLayout
                    selectedTab.updateView()
                }
            }

            else -> {
                // Takes the same steps as kind 1, but the tab layout's context comes through
                // AllStyleImageBinding instead of TabBinding.
                val imgToImgFragment = target as com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment
                val bind = TaggedHolder.bind(
                    LayoutInflater.from((imgToImgFragment.requireBinding() as AllStyleImageBinding).tabLayout.context)
                        .inflate(R.layout.item_tab_category, null, false)
                )
                val fragment = imgToImgFragment.styleFragments[index] as Fragment
                if (fragment is ImgToImgStylesFragment) {
                    (bind.label as TextView).text =  fragment.title
                    selectedTab.text = fragment.title
                    selectedTab.customView = bind.root as LinearLayout
                    selectedTab.updateView()
                }
            }
        }
    }
     /**
      * Passes target and the call to Util.a and returns the listener it gives back.
      */
     override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    /**
     * Kind 10 stores the provided value, which may be null, into the RequestOptions reference.
     * Every other kind writes into the ComponentHolder reference and accepts only a null value.
     */
    override fun onProvided(provider: ProviderHandle) {
        when (kind) {
            10 -> {
                ((target as RequestOptions).reference as AtomicReference<Any?>).set(provider.get() as ProvidedComponent?)
            }
            else -> {
                val reference = (target as ComponentHolder).reference as AtomicReference<Any?>
                // A non-null value throws ClassCastException before anything is written, so the
                // reference keeps its previous contents.
                if (provider.get() != null) {
                    throw ClassCastException()
                }
                reference.set(null)
            }
        }
    }

    /**
     * The task result is never inspected, so this runs the same way whether the task succeeded or
     * failed.
     */
    override fun onComplete(task: Task<Any>) {
        val dialog = target as ActionDialog
        val onCompleted = dialog.onCompleted
        // The optional onCompleted callback runs before the dialog is dismissed.
        if (onCompleted != null) {
            onCompleted.invoke()
        }
        dialog.dismiss()
    }

    /**
     * Kinds 2 and 4 shift the input container of the edit-prompt or text-to-image fragment using
     * the insets of type 8, then return the insets unchanged. Any other kind defers to l.a.
     */
    override fun onApplyWindowInsets(v: View, insets: InsetsContainer): InsetsContainer {
        when (kind) {
            2 -> {
                val fragment = target as EditPromptImageFragment
                val impl = insets.impl
                val isImeVisible = impl.isVisible(8)
                // Worked example: if _15sdp resolves to 20 px, the margin is 140, so a bottom
                // inset of 800 gives translationY -(800-140) = -660. An inset smaller than the
                // margin gives a positive value, which moves the container down.
                val i = impl.getInsets(8).bottom
                if (isImeVisible) {
                    // To move up EditText to the keyboard's level
                    val margin = fragment.resources.getDimensionPixelSize(R.dimen._15sdp) * 7
                    (fragment.requireBinding() as EditPromptImageBinding).inputContainer.setTranslationY(-(i - margin).toFloat())
                } else {
                    (fragment.requireBinding() as EditPromptImageBinding).inputContainer.setTranslationY(0F)
                }
                // The same insets object is returned so that it keeps propagating to other views.
                return insets
            }
            // Same as kind 2 but with a margin of six units: with 20 px per unit and an 800 px
            // inset, the container moves by -(800-120) = -680.
            4 -> {
                val textToImageFragment = target as TextToImageFragment
                val impl = insets.impl
                val isImeVisible = impl.isVisible(8)
                val i = impl.getInsets(8).bottom
                if (isImeVisible) {
                    // To move up EditText to the keyboard's level
                    val margin = textToImageFragment.resources.getDimensionPixelSize(R.dimen._15sdp) * 6
                    (textToImageFragment.requireBinding() as TextToImageBinding).inputContainer.setTranslationY(-(i - margin).toFloat())
                } else {
                    (textToImageFragment.requireBinding() as TextToImageBinding).inputContainer.setTranslationY(0F)
                }
                return insets
            }
            else -> {
                // Every kind other than 2 and 4 ends here, so target must then be an l.
                return l.a(target as l, v, insets)
            }
        }

    }

    /**
     * Handles a map from permission name to granted flag. When all are granted, kind 3 registers
     * purchase actions and other kinds start the download reward observation. Otherwise it shows
     * either a settings dialog or a toast, depending on the rationale state.
     */
    override fun onActivityResult(input: Any) {
        when (kind) {
            3 ->{
                val imageResultFragment = target as ImageResultFragment
                var permissionState: Boolean = true
                // Example: {A: true, B: false} leaves permissionState false, while an empty map
                // leaves it true and is treated as fully granted.
                for ((_, value) in input as Map<String, Boolean>) {
                    permissionState = permissionState && value
                }

                if (permissionState) {
                    // Both callbacks wrap the same fragment; they are built with the integers 4
                    // and 5 and passed to PurchaseUtils.
                    PurchaseUtils.setActionPurchase(ImageResultFragmentCallback(imageResultFragment, 4), ImageResultFragmentCallback(imageResultFragment, 5))
                } else {
                    var isRational: Boolean = true
                    // isRational ends false if any requested permission no longer qualifies for a
                    // rationale; after a denial, Android reports this when the user chose not to
                    // be asked again.
                    for (key in input.keys) {
                        if (!imageResultFragment.shouldShowRequestPermissionRationale(key)) {
                            isRational = false
                        }
                    }

                    // In that case the system prompt cannot appear again. The dialog's positive
                    // button hands off to DialogClickListener with the fragment and 5, and cancel
                    // only closes the dialog.
                    if (!isRational) {
                        val dialog: Dialog = AlertDialogBuilder(imageResultFragment.requireContext())
                            .setTitle(imageResultFragment.getString(R.string.request_permission))
                            .message(imageResultFragment.getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission))
                            .positiveButton(imageResultFragment.getString(R.string.ok), DialogClickListener(imageResultFragment, 5))
                            .negativeButton(imageResultFragment.getString(R.string.cancel))
                            .create()
                        dialog.show()
                    } else {
                        // The toast is skipped when the fragment has no view, for example after
                        // its view has been destroyed.
                        if (imageResultFragment.view != null) {
                            ActivityFns.showToast(imageResultFragment, imageResultFragment.getString(R.string.please_provide_permission_to_save_image_to_your_library))
                        }
                    }
                }
            }

            else -> {
                // Mirrors kind 3 step for step; only the success action and the
                // DialogClickListener integer, 6, differ.
                val aiLogoResultSuccessFragment = target as AILogoResultSuccessFragment
                var permissionState: Boolean = true
                for ((_, value) in input as Map<String, Boolean>) {
                    permissionState = permissionState && value
                }

                if (permissionState) {
                    aiLogoResultSuccessFragment.observeDownloadReward()
                } else {
                    var isRational: Boolean = true
                    for (key in input.keys) {
                        if (!aiLogoResultSuccessFragment.shouldShowRequestPermissionRationale(key)) {
                            isRational = false
                        }
                    }

                    if (!isRational) {
                        val dialog: Dialog = AlertDialogBuilder(aiLogoResultSuccessFragment.requireContext())
                            .setTitle(aiLogoResultSuccessFragment.getString(R.string.request_permission))
                            .message(aiLogoResultSuccessFragment.getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission))
                            .positiveButton(aiLogoResultSuccessFragment.getString(R.string.ok), DialogClickListener(aiLogoResultSuccessFragment, 6))
                            .negativeButton(aiLogoResultSuccessFragment.getString(R.string.cancel))
                            .create()
                        dialog.show()
                    } else {
                        if (aiLogoResultSuccessFragment.view != null) {
                            ActivityFns.showToast(aiLogoResultSuccessFragment, aiLogoResultSuccessFragment.getString(R.string.please_provide_permission_to_save_image_to_your_library))
                        }
                    }
                }
            }
        }

    }

    /**
     * Passes the map unchanged to a_2.a, with target as the first argument.
     */
    override fun a(map: Map<String, Any>) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(target as com.mbridge.msdk.config.component.info.provider.a_2, map)
    }
    /**
     * Kind 13 ignores reselection of the current destination and otherwise navigates
     * asynchronously. Every other kind navigates synchronously on a NavController and reports
     * whether the new current entry matches the item.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (kind) {
            13 -> {
                val activity = target as MainActivity
                val navController = activity.navController
                if (navController != null) {
                    val currentDestination = navController.currentBackStackEntry
                    // Returning false when the item id equals the current entry's id skips a
                    // redundant navigation. A null controller or a null entry falls through to
                    // navigation anyway.
                    if (currentDestination != null && currentDestination.id == item.itemId) {
                        return false
                    }
                }

                var itemId = item.itemId

                // These options pass -1 in every id and animation slot; the navigation itself
                // happens inside MainNavigationTask.
                val navOptions = NavOptions(
                    true,
                    false,
                    -1,
                    false,
                    false,
                    -1,
                    -1,
                    -1,
                    -1
                )

                val coroutineScope = androidx.lifecycle.b1_2.h(activity)
                // The task is launched in the activity's coroutine scope on the main dispatcher,
                // so true is returned before navigation has happened.
                CoroutineBuilders.launch(coroutineScope, MainDispatcherHolder.dispatcher, MainNavigationTask(itemId, activity, navOptions, null), 2)
                return true
            }

            else -> {
                val navController = target as NavController
                // Both the current entry and its parent are asserted non-null, so an empty back
                // stack or an entry without a parent throws NullPointerException.
                val currentEntry =  navController.currentBackStackEntry!!
                val currentDestination = currentEntry.parent!!
                val itemId = item.itemId
                val enterAnim: Int
                val exitAnim: Int
                val popEnterAnim: Int
                val popExitAnim: Int
                // The node found for the item id under the parent chooses the animation set. A
                // NestedNavGraph gets the NavAnimDefaults set, and anything else, including a
                // missing node, gets the NavAnimAlt set.
                if (currentDestination.findNode(itemId, currentDestination, false) is NestedNavGraph) {
                    enterAnim = NavAnimDefaults.nav_default_enter_anim
                    exitAnim = NavAnimDefaults.nav_default_exit_anim
                    popEnterAnim = NavAnimDefaults.nav_default_pop_enter_anim
                    popExitAnim = NavAnimDefaults.nav_default_pop_exit_anim
                } else {
                    enterAnim = NavAnimAlt.nav_default_enter_anim
                    exitAnim = NavAnimAlt.nav_default_exit_anim
                    popEnterAnim = NavAnimAlt.nav_default_pop_enter_anim
                    popExitAnim = NavAnimAlt.nav_default_pop_exit_anim
                }
                val isClearBackStack: Boolean
                val defaultDestinationId: Int
                // Example: order 0 gives 0 & 196608 = 0, so the pop target is the last node
                // reached by repeatedly stepping to the graph's start child, and the flag is true.
                // Order 65536 gives a non-zero result, so -1 and false are used instead.
                if ((item.order and 196608) == 0) {
                    // Pop back to the graph's start destination
                    defaultDestinationId =
                        (SequenceOps.last(Sequences.generate(navController.graph, StartChildStep.INSTANCE)) as BackStackEntry).id
                    isClearBackStack = true
                } else {
                    isClearBackStack = false
                    defaultDestinationId = -1
                }
                // The third and fifth arguments carry the pop target and flag chosen above, and
                // the last four carry the chosen animations.
                val options =
                    NavOptions(
                        true,
                        true,
                        defaultDestinationId,
                        false,
                        isClearBackStack,
                        enterAnim,
                        exitAnim,
                        popEnterAnim,
                        popExitAnim
                    )
                // The result is true only if navigate succeeds and DestinationMatcher finds that
                // the new current entry matches the item id.
                return try {
                    navController.navigate(item.itemId, null, options)
                    val destination = navController.currentBackStackEntry
                    destination != null && DestinationMatcher.matches(destination, item.itemId)
                } catch (e: IllegalArgumentException) {
                    // An unknown destination id makes navigate throw IllegalArgumentException; it
                    // is caught here, and the selection is reported as failed by returning false.
                    Logger2.destinationName(navController.context, item.itemId)
                    navController.currentBackStackEntry.toString()
                    false
                }
            }
        }

    }

}
