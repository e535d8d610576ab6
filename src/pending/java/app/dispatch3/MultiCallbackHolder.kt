/*
 * Routes many unrelated callback interfaces through one class. The constructor stores an object in
 * target and a number in kind, and each override casts target to the type it needs and forwards to
 * it. Only the kind constructor, onPositionChanged and Q read kind. Every other method assumes the
 * holder was built with a matching target, and a mismatch ends in a ClassCastException. Paths
 * include prompt and style updates on three fragments, ad and bid-token events forwarded to
 * mediation callbacks, a stream-to-file copy, a chunked download into a random-access file, lock
 * delegation and returning a buffer to a pool.
 */
package app.dispatch3

import analytics.AnalyticsUtils
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bytedance.sdk.component.oa.uef.dz
import com.bytedance.sdk.component.oa.uef.oa_2
import com.bytedance.sdk.component.oa.uef.wk_2
import com.bytedance.sdk.component.oa.uef.yo_2
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brinedor.purchase.PurchaseUtils
import com.vungle.ads.BannerAdListener
import com.vungle.ads.BaseAd
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import dialog.SuggestionDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import utils.PremiumStyleChecker
import utils.gone
import utils.visible

/**
 * Shared implementation of many unrelated callbacks; [kind] selects the behaviour and
 * [target] holds the object the callbacks act on.
 */
class MultiCallbackHolder(
    var target: Any?,
    val kind: Int
) : yo_2, n4.d_2<Any?>, BidTokenCallback, ot.m_2, qb.t_2<Any, Any>, kb.b_2<InputStream>, lo.a_2, qs.l,
    ug.q_2, j6.j_2<j6.r_2>, yb.a_2<Bitmap, BitmapDrawable>, BannerAdListener, f6.b1_2<z5.r_2>, eq.e_2 {

    /**
     * Picks a default target from kind: 5 and 8 get new objects built with those arguments, 12
     * gets null, and any other kind gets an AtomicInteger at 0. For example, kind 3 gives
     * AtomicInteger(0).
     */
    constructor(kind: Int) : this(
        when (kind) {
            5 -> qb.a0_2(7)
            8 -> q.m_2(2)
            12 -> null
            else -> AtomicInteger(0)
        },
        kind
    )

    /**
     * Stores the function as target with kind 2, and e later invokes it with the argument it
     * receives.
     */
    constructor(produceNewData: (n4.c_2) -> Any?) : this(produceNewData, 2)

    /**
     * Uses kind 4 with the lock as target; lock and unlock delegate to it, so callers must pair
     * them as they would on the lock itself.
     */
    constructor(lock: ReentrantLock) : this(lock, 4)

    /**
     * Starts with a null target and kind 7, then the body replaces target with an lt.j_2 built
     * from these arguments plus fixed values.
     */
    constructor(
        storageManager: ot.k_2,
        moduleDescriptor: bs.f0_2,
        classDataFinder: ob.d_2,
        annotationAndConstantLoader: androidx.appcompat.widget.z_2,
        packageFragmentProvider: ks.d_2,
        notFoundClasses: com.google.firebase.messaging.t_2,
        kotlinTypeChecker: qt.k_2,
        typeAttributeTranslators: n6.w_2
    ) : this(null, 7) {
        // When moduleDescriptor.e is not an xr.j_2, builtIns is null and both providers below fall
        // back to the fixed `as`.a_2 values.
        val builtIns = moduleDescriptor.e as? xr.j_2
        val additionalClassPartsProvider: `as`.b_2 = builtIns?.J() ?: `as`.a_2.b
        val platformDependentDeclarationFilter: `as`.d_2 = builtIns?.J() ?: `as`.a_2.d
        // The cast checks only that typeAttributeTranslators.a is a List; element types are not
        // checked at runtime.
        @Suppress("UNCHECKED_CAST")
        target = lt.j_2(
            storageManager,
            moduleDescriptor,
            classDataFinder,
            annotationAndConstantLoader,
            packageFragmentProvider,
            ds.d_2.b,
            qs.f_2.b,
            emptyList(),
            notFoundClasses,
            additionalClassPartsProvider,
            platformDependentDeclarationFilter,
            ws.h_2.a,
            kotlinTypeChecker,
            ug.f_2(storageManager, emptyList()),
            typeAttributeTranslators.a as List<Any?>,
            lt.k_2.f
        )
    }

    constructor(view: TextView) : this(x4.g_2(view), 19)

    /**
     * Uses kind 17 with a UTF-8 reader over the stream as target; v later returns that reader's
     * array to a shared pool.
     */
    constructor(stream: InputStream) : this(vu.j_2(stream, Charsets.UTF_8), 17)

    /**
     * Kind 9 drives MultiImageFragment's suggestion picker and kind 15 drives
     * EditPromptImageFragment's style picker. Any other kind is treated as TextToImageFragment, so
     * a holder of another kind fails the cast.
     */
    override fun onPositionChanged(position: Int) {
        // Stays empty unless kind 15 has a selected style, so choosing no style clears the
        // fragment's styleName.
        var styleName = ""
        when (kind) {
            9 -> {
                val fragment = target as MultiImageFragment
                // Position 0 opens the dialog with all suggestions instead of applying one,
                // passing a q2.u_2 built from the fragment and 4.
                if (position == 0) {
                    SuggestionDialog(
                        fragment.requireContext(), fragment.allSuggestions,
                        q2.u_2(fragment, 4)
                    ).show()
                } else {
                    // Position indexes suggestions directly, so it must be below that list's size.
                    val instruction = fragment.suggestions[position].suggest

                    // Choosing the suggestion that is already applied changes nothing.
                    if (instruction == fragment.selectedSuggest) return
                    val text: String

                    val currentText = fragment.binding.edtPrompt.text
                    if (currentText != null && currentText.isNotEmpty()) {
                        val str = fragment.binding.edtPrompt.text.toString()
                        // Replaces every occurrence of the previous suggestion, or appends when it
                        // is absent. Example: prompt "a cat, sunny" with selectedSuggest "sunny"
                        // and new "rainy" gives "a cat, rainy". Prompt "a cat" also gives "a cat,
                        // rainy".
                        if (str.contains(fragment.selectedSuggest)) {
                            text = str.replace(fragment.selectedSuggest, instruction)
                        } else {
                            text = "${fragment.binding.edtPrompt.text}, $instruction"
                        }
                        // Text over 1000 characters is dropped and selectedSuggest keeps its old
                        // value; text taken straight from the instruction is not length-checked.
                        if (text.length > 1000) return
                    } else {
                        text = instruction
                    }

                    fragment.binding.edtPrompt.setText(text)
                    // Moves the cursor to the end of the new text.
                    fragment.binding.edtPrompt.setSelection(text.length)
                    fragment.selectedSuggest = instruction
                }
            }

            15 -> {
                val fragment = target as EditPromptImageFragment

                // The event is logged and styleName read from listStyle only while the adapter has
                // a selection.
                if (fragment.adapterStyle.selectedPosition != -1) {
                    AnalyticsUtils.logEvent("Image_Click_Style", null)
                    styleName = fragment.listStyle[position].name
                }
                fragment.styleName = styleName

                // With no style selected (-1) the button keeps its current look.
                if (fragment.adapterStyle.selectedPosition != -1) {
                    // There are three button states. With ads removed, the button shows the
                    // generate look and hides the ad icon. For a premium style, it shows the
                    // unlock text and premium icon and hides the coin views. Otherwise, it shows
                    // the generate look with the ad icon.
                    if (PurchaseUtils.isRemoveAds()) {
                        fragment.binding.btnGenerate.background = fragment.requireContext()
                            .getDrawable(R.drawable.bg_button_1)
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.tvGenerate.text = fragment.getString(R.string.generate)
                        fragment.binding.ivAds.gone()
                    } else if (PremiumStyleChecker().isPremiumStyle(fragment.listStyle[position].name) &&
                        !PurchaseUtils.isRemoveAds()
                    ) {
                        fragment.binding.tvGenerate.text = fragment.getString(R.string.unlock_ai_style_premium)
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#553100"))
                        fragment.binding.btnGenerate.background =
                            fragment.requireContext().getDrawable(R.drawable.bg_btn_v205)
                        fragment.binding.lineCoin.gone()
                        fragment.binding.ivCoin.gone()
                        fragment.binding.tvCoin.gone()
                        fragment.binding.ivAds.visible()
                        fragment.binding.ivAds.setImageResource(R.drawable.ic_premium_2)
                    } else {
                        fragment.binding.btnGenerate.background = fragment.requireContext()
                            .getDrawable(R.drawable.bg_button_1)
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.tvGenerate.text = fragment.getString(R.string.generate)
                        fragment.binding.ivAds.visible()
                        fragment.binding.ivAds.setImageResource(R.drawable.ic_television_1)
                    }
                }
            }

            else -> {
                // Becomes the style name at position when one is selected, and otherwise the empty
                // styleName.
                val fragment = target as TextToImageFragment
                fragment.styleName =
                    if (fragment.adapterStyle.selectedPosition != -1) fragment.listStyle[position].name else styleName
                if (fragment.adapterStyle.selectedPosition != -1) {
                    if (PurchaseUtils.isRemoveAds()) {
                        fragment.binding.btnGenerate.background = fragment.requireContext()
                            .getDrawable(R.drawable.bg_button_1)
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.tvGenerate.text = fragment.getString(R.string.generate)
                        fragment.binding.ivAds.gone()
                    } else {
                        // Without removed ads, the fragment's updateGenerateButton sets the button
                        // for that position.
                        fragment.updateGenerateButton(position)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun Q(factory: qb.y_2): qb.s_2<Any, Any> {
        return when (kind) {
            5 -> qb.c_2(target as qb.a0_2, 1)
            else -> rb.a_2(target as q.m_2)
        } as qb.s_2<Any, Any>
    }

    override fun a(
        loadable: j6.r_2,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): j6.i_2 {
        // On load failure, reports the error and duration to source.q, logs the message and calls
        // w(true). It always returns j6.o_2.e, so errorCount does not change the result.
        val source = target as w5.f_2
        source.q.h(f6.s_2(loadDurationMs), loadable.c, error, true)
        p5.a_2.p("Failed to resolve time offset.", error)
        source.w(true)
        return j6.o_2.e
    }

    override fun b() {
        // Enables Next and sets a square 1.0 aspect ratio on the crop view if one exists. It then
        // queues a zm.e_2 task on the crop container's message queue.
        val fragment = target as GeneratePhotoFragment
        fragment.binding.btnNext.isEnabled = true
        fragment.cropImageView?.setTargetAspectRatio(1.0f)
        fragment.cropContainer?.post(zm.e_2(fragment, 1))
    }

    override fun c() {}

    /**
     * Copies data into file with a buffer from the pool in target. Any IOException leaves the
     * result false; the stream is closed again in finally, with close errors ignored.
     */
    override fun d(data: InputStream, file: File, options: kb.h_2): Boolean {
        val arrayPool = target as i0.m_2
        // Requests a ByteArray of size 65536 from the pool.
        val buffer = arrayPool.d(ByteArray::class.java, 65536) as ByteArray
        var copied = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            var read: Int
            while (data.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
            }
            output.close()
            // Set only after the loop and the first close finish, so an exception mid-copy returns
            // false.
            copied = true
        } catch (e: IOException) {
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, so it must not be used after this
            // method returns.
            arrayPool.i(buffer)
        }
        return copied
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(exception: n4.c_2): Any? {
        // Calls the function given to the lambda constructor; a holder made any other way fails
        // the cast.
        return (target as (n4.c_2) -> Any?).invoke(exception)
    }

    override fun f(classId: xs.b_2, name: xs.f_2): qs.l? = null

    override fun h(name: xs.f_2, value: Any?) {}

    override fun i(c: Exception) {
        (target as GeneratePhotoFragment).binding.btnNext.isEnabled = false
    }

    override fun j(name: xs.f_2, value: ct.f_2) {}

    override fun k(f: Float) {}

    override fun l(name: xs.f_2): qs.m_2? {
        // Only a name whose b() text is "b" gets an rs.c_2 built from this holder and 2; every
        // other name gets null.
        if ("b" == name.b()) {
            return rs.c_2(this, 2)
        }
        return null
    }

    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun m(it: ug.d_2): ug.d_2 {
        // ug.n_2 values pass through unchanged. Others are wrapped in ug.b_2 with the target's k()
        // negated, so k() of 3 gives -3.
        if (it is ug.n_2) return it
        return ug.b_2(-(target as ug.j_2).k(), it)
    }

    override fun n(resource: mb.d0_2<Bitmap>?, options: kb.h_2): mb.d0_2<BitmapDrawable>? {
        val resources = target as Resources
        // A null resource gives null; otherwise tb.d_2 wraps it with the Resources target.
        if (resource == null) return null
        return tb.d_2(resources, resource)
    }

    override fun o(f: Float) {}

    override fun onAdClicked(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        // Each ad event is forwarded only when the adapter's j callback is non-null. A click is
        // reported both as clicked and as opened.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            val interstitialAdapterCallback = VungleInterstitialAdapter.j(adapter)
            interstitialAdapterCallback.onAdClicked(adapter)
            interstitialAdapterCallback.onAdOpened(adapter)
        }
    }

    override fun onAdEnd(baseAd: BaseAd) {}

    override fun onAdFailedToLoad(baseAd: BaseAd, vungleException: VungleError) {
        // The ad error is converted before the adapter's callback is checked, so conversion runs
        // even when no callback is set.
        val adError = VungleMediationAdapter.getAdError(vungleException)
        adError.toString()
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError)
        }
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, vungleException: VungleError) {
        VungleMediationAdapter.getAdError(vungleException).toString()
    }

    override fun onAdImpression(baseAd: BaseAd) {}

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdStart(baseAd: BaseAd) {}

    override fun onBidTokenCollected(
        token: String
    ) {
        (target as SignalCallbacks).onSuccess(token)
    }

    override fun onBidTokenError(
        message: String
    ) {
        // Every token error reports this same AdError with code 108; the message argument is not
        // passed on.
        val error = AdError(
            108,
            "Liftoff Monetize returned an empty bid token.",
            "com.google.ads.mediation.vungle"
        )
        error.toString()
        (target as SignalCallbacks).onFailure(error)
    }

    override fun q(name: xs.f_2, classId: xs.b_2, entryName: xs.f_2) {}

    /**
     * On completion, forwards the loadable and its duration to the target's v.
     */
    override fun r(loadable: j6.r_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        (target as w5.f_2).v(loadable, loadDurationMs)
    }

    override fun s(loadable: j6.r_2, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val source = target as w5.f_2
        source.q.e(
            f6.s_2(loadDurationMs), loadable.c, -1, null, 0, null,
            -9223372036854775807L, -9223372036854775807L
        )
        // Stores loadable.f minus elapsedRealtimeMs. Example: f 5000 and elapsed 1200 give L 3800.
        // loadable.f must be a Long or the cast fails.
        source.L = (loadable.f as Long) - elapsedRealtimeMs
        source.w(true)
    }

    override fun t(source: z5.r_2) {
        val period = target as z5.l
        // Reports the period to its q listener, whatever the source argument is.
        period.q.t(period)
    }

    fun u() {
        val period = target as z5.l
        // Counts r down and continues only when it reaches 0, so earlier calls return early.
        if (--period.r > 0) return
        // Two passes are needed: the first totals the group counts to size the array, and the
        // second copies the groups in wrapper order. Example: wrappers with 2 and 3 groups give 5
        // entries, with the first wrapper's at indices 0 and 1.
        var total = 0
        for (wrapper in period.t) {
            wrapper.h()
            total += wrapper.I.a
        }
        val groups = arrayOfNulls<m5.n0_2>(total)
        var index = 0
        for (wrapper in period.t) {
            wrapper.h()
            val count = wrapper.I.a
            for (i in 0 until count) {
                wrapper.h()
                groups[index++] = wrapper.I.a(i)
            }
        }
        period.s = f6.i1_2(*groups)
        // The merged groups are stored in s before q.p is told, so the listener sees them.
        period.q.p(period)
    }

    override fun uef(
        call: oa_2,
        exx: IOException
    ) {
        // A transport failure reports code 30000 with the exception message to the target.
        nc.a_2.b(target as nc.a_2, 30000, exx.message)
    }

    /**
     * Streams a response body into the target's file. Failures are reported through nc.a_2.b:
     * 30002 for no response, 30003 for no body stream, 30001 for any thrown error, and the
     * response's own code and message when moa() is false.
     */
    override fun uef(
        call: oa_2,
        next: dz?
    ) {
        val autoClue = target as nc.a_2
        if (next == null) {
            nc.a_2.b(autoClue, 30002, "response is empty")
            return
        }
        var wkDec: InputStream? = null
        var random: wk_2? = null
        try {
            try {
                autoClue.i = next.moa()
                if (!autoClue.i) {
                    nc.a_2.b(autoClue, next.yo(), next.lw())
                } else {
                    random = next.ivm()

                    if (autoClue.i && random != null) {
                        // Sets b to random.uef() plus f; completion at the end is checked against
                        // this value.
                        autoClue.b = random.uef() + autoClue.f
                        wkDec = random.yo()
                    }
                    if (wkDec != null) {
                        val bufferSize = android.support.v4.media.session.b_2.h
                        val bytesArray = ByteArray(bufferSize)
                        var offsetDownload = autoClue.f
                        autoClue.k.ab()
                        var recvSize = 0L
                        var currentCount = 0
                        while (true) {
                            // Each read fills the buffer from currentCount, so one chunk may take
                            // several reads before it is flushed.
                            val read = wkDec.read(bytesArray, currentCount, bufferSize - currentCount)
                            if (read == -1) break
                            currentCount += read
                            recvSize += read.toLong()
                            // Flush to disk when a full buffer is collected or the download is complete
                            if (recvSize % bufferSize == 0L || recvSize == autoClue.b - autoClue.f) {
                                synchronized(autoClue.c) {
                                    val raf = autoClue.j
                                    val seekOffset = offsetDownload.toInt()
                                    autoClue.k.bs()
                                    try {
                                        // The write position starts at f and advances by each
                                        // flushed chunk, so a download that starts at f appends
                                        // after the existing bytes. A write error ends the
                                        // download and is reported as a failure.
                                        raf.seek(seekOffset.toLong())
                                        raf.write(bytesArray, 0, currentCount)
                                    } catch (ex: Throwable) {
                                        // Clearing i keeps the completion check in finally from
                                        // firing after a failed write.
                                        autoClue.i = false
                                        throw ex
                                    }
                                    // When a is set and l is non-negative, one thread waiting on c
                                    // is woken once f plus the bytes received reach l.
                                    if (autoClue.a && autoClue.l > -1L && autoClue.f + recvSize >= autoClue.l) {
                                        (autoClue.c as java.lang.Object).notify()
                                    }
                                    // Advances the file position by the flushed chunk and empties
                                    // the buffer for the next one.
                                    offsetDownload += currentCount.toLong()
                                    currentCount = 0
                                }
                            }
                        }
                    } else {
                        nc.a_2.b(autoClue, 30003, "input_stream is empty")
                    }
                }
            } catch (ex: Throwable) {
                nc.a_2.b(autoClue, 30001, ex.message)
            }
        } finally {
            try {
                wkDec?.close()
                random?.close()
                next.close()
                // The completion callback runs only when i is still true and the file length
                // equals b. Errors during cleanup are swallowed.
                if (autoClue.i && autoClue.d.length() == autoClue.b) {
                    nc.a_2.c(autoClue)
                }
            } catch (ex: Throwable) {
            }
        }
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    fun v() {
        val reader = target as vu.j_2
        val pool = vu.e_2.c
        // Returns the reader's backing array to the shared pool under the pool's lock.
        val array = reader.c.array()
        synchronized(pool) {
            val pooledSize = pool.b
            // The array is added only while the pooled total plus its size stays below vu.d_2.a,
            // and b grows by half the array size. Example: b 100, size 40 and limit 200 add it and
            // give b 120.
            if (array.size + pooledSize < vu.d_2.a) {
                pool.b = pooledSize + array.size / 2
                pool.a.addLast(array)
            }
        }
    }
}
