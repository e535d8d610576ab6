/*
 * Implements many unrelated single-method callback interfaces in one class, with an integer type
 * selecting behaviour in the few methods that vary. Most callbacks forward their argument to one
 * static helper or do fixed work, such as encoding a message to bytes, creating an empty
 * collection, padding a view by its top inset, or building a user-agent publisher around a shared
 * registry. The companion object decodes image bytes into a Bitmap and rotates it to match the
 * EXIF orientation found in the same bytes.
 */
package app.runtime

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View

import androidx.activity.result.ActivityResult

import app.animation.Easing
import app.decoding.ImageDecodeException
import app.dispatch.ComponentFactory
import app.dispatch.InformationViewModel
import app.encoding.Transformer
import app.exif.ExifReader
import app.host.HostContext
import app.imaging.ImageHandler
import app.insets.InsetsContainer
import app.insets.OnApplyWindowInsetsListener
import messaging.MessageHolder
import app.result.ActivityResultCallback
import app.useragent.LibraryVersion
import app.useragent.LibraryVersionRegistry
import app.useragent.UserAgentPublisher
import app.util.Evaluator

import com.google.ads.pro.manager.admob.AdmobManager
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.OnAdInspectorClosedListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.gg_2
import com.mbridge.msdk.config.component.log.LogCpt
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.jvm.functions.Function0

/**
 * type is fixed at construction and read only by c, then and a(event); every other override
 * ignores it.
 */
class TypedHolder(val type: Int) : gg_2,
    ImageHandler,
    Evaluator,
    OnApplyWindowInsetsListener,
    OnAdInspectorClosedListener,
    Continuation<Any?, Any?>,
    Easing,
    Transformer,
    com.google.gson.internal.n_2,
    com.mbridge.msdk.tracker.f_2,
    ActivityResultCallback<Any?>,
    INativeTokenGeneratorListener,
    IInvocationCallbackInvoker,
    ComponentFactory {

    /**
     * The host is not used; type 29 matches no case, so c returns a TreeMap, then returns -1 and
     * a(event) goes to LogCpt.g.
     */
    constructor(host: HostContext) : this(29)

    /**
     * The input must be a MessageHolder; if encoding throws IOException, the bytes written before
     * the failure are returned, which may be an empty array.
     */
    override fun apply(input: Any?): Any {
        val message: MessageHolder = input as MessageHolder
        val encoder = com.google.firebase.messaging.q_2.a

        val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        try {
            encoder.encode(message, byteArrayOutputStream)
        } catch (e: IOException) {
            // writing to an in-memory stream; failures are ignored
        }
        return byteArrayOutputStream.toByteArray()
    }

    companion object {
        @JvmStatic
        @Throws(ImageDecodeException::class)
        fun decodeOriented(length: Int, data: ByteArray): Bitmap {
            // Only the first length bytes of data are decoded; a null result becomes
            // ImageDecodeException, which reports both sizes.
            val sourceBitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, length)
            if (sourceBitmap == null) {
                throw ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")")
            }
            val exif: ExifReader = try {
                // EXIF is read from a fresh stream over the same byte range, which use closes; an
                // IOException is rethrown wrapped in ImageDecodeException.
                ByteArrayInputStream(data, 0, length).use { stream ->
                    ExifReader(stream)
                }
            } catch (e: IOException) {
                throw ImageDecodeException(e)
            }
            val orientation: Int = exif.getOrientation()
            var rotationAngle = 0
            // Orientations 6 and 7 rotate by 90, 3 and 4 by 180, and 5 and 8 by 270; any other
            // value returns the decoded bitmap as is. For example, orientation 6 on a 4000x3000
            // image yields a 3000x4000 bitmap.
            when (orientation) {
                6, 7 -> rotationAngle = 90
                3, 4 -> rotationAngle = 180
                5, 8 -> rotationAngle = 270
            }
            if (rotationAngle != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationAngle.toFloat())
                return Bitmap.createBitmap(
                    sourceBitmap,
                    0,
                    0,
                    sourceBitmap.width,
                    sourceBitmap.height,
                    matrix,
                    false
                )
            }
            return sourceBitmap
        }
    }

    override fun a(function: Function0<*>) {
        IronSourceThreadManager.c(function)
    }

    override fun create(container: androidx.appcompat.widget.z_2): Any {
        val versions = container.v(InformationViewModel.of(LibraryVersion::class.java))
        // lazily created shared registry, double-checked under the class lock
        var registry: LibraryVersionRegistry? = LibraryVersionRegistry.instance
        if (registry == null) {
            synchronized(LibraryVersionRegistry::class.java) {
                // Reading the instance again inside the lock lets a thread reuse a registry that
                // another thread created while it waited.
                registry = LibraryVersionRegistry.instance
                if (registry == null) {
                    registry = LibraryVersionRegistry(0)
                    LibraryVersionRegistry.instance = registry
                }
            }
        }
        return UserAgentPublisher(versions, registry)
    }

    // creates the empty collection for this type
    override fun c(): Any {
        // Types 13 to 20 each map to one collection; any other type, 29 included, gets a TreeMap.
        return when (type) {
            13 -> ArrayList<Any>()
            14 -> ConcurrentHashMap<Any, Any>()
            15 -> ConcurrentSkipListMap<Any, Any>()
            16 -> LinkedHashSet<Any>()
            17 -> TreeSet<Any>()
            18 -> ArrayDeque<Any>()
            19 -> com.google.gson.internal.m_2(true)
            20 -> LinkedHashMap<Any, Any>()
            else -> TreeMap<Any, Any>()
        }
    }

    /**
     * All five arguments are ignored, and the result is always false.
     */
    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return false
    }

    override fun invokeCallback(invocation: Invocation) {
        SharedInstances.a(invocation)
    }

    override fun onApplyWindowInsets(view: View, windowInsets: InsetsContainer): InsetsContainer {
        // the top inset becomes the view's top padding
        val newPadding = windowInsets.impl.getInsets(1).top
        view.setPadding(view.paddingLeft, newPadding, view.paddingRight, view.paddingBottom)
        // The insets are returned unchanged, and the left, right and bottom padding are kept.
        return windowInsets
    }

    override fun onActivityResult(result: Any?) {
        FullScreenWebViewDisplay.d(result as ActivityResult)
    }

    override fun onAdInspectorClosed(error: AdInspectorError?) {
        AdmobManager.d(error)
    }

    override fun onReady(token: String?) {
        InMemoryTokenStorage.a(token)
    }

    override fun then(task: Task<Any?>): Any? {
        // The task is ignored; type 9 returns 403 and every other type returns -1, both boxed as
        // Any.
        return when (type) {
            9 -> 403
            else -> -1
        }
    }

    override fun a(event: com.mbridge.msdk.tracker.e_2): Boolean {
        // Type 23 routes the event to the metrics helper, and every other type routes it to
        // LogCpt.g; the helper's result is returned.
        return when (type) {
            23 -> com.mbridge.msdk.config.component.common.metrics.a_2.b(event)
            else -> LogCpt.g(event)
        }
    }

    override fun transform(rate: Float): Float {
        // Identity curve: an input of 0.25 returns 0.25, so the easing is linear.
        return rate
    }


}
