// SDK-internal kinds of the R8-merged TaggedHolder (Compose UI, Google Mobile Ads mediation (the reward forwarded to the adapter's rewarded callback), Lottie, Crashlytics, Firebase Database, WebKit, Material, AppCompat, AndroidX core/viewpager2, Kotlin reflect), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.holder2

import app.brararel.GenerateVideoBaseFragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import android.graphics.Typeface
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.network.FileExtension
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections

    /**
     * The pivot argument packs two float bit patterns, X in the high 32 bits and Y in the low 32
     * bits. For example, 1.0f and 2.0f pack as 0x3F800000_40000000. The scale call b(scaleX,
     * scaleY) sits between two g calls that pass the pivot and then its negation. Changing that
     * order changes where the scale is applied.
     */
    fun applyPivotTransform(scaleX: Float, scaleY: Float, pivot: Long) {
        val element = (b as j7.k_2).i()
        // Shifting right by 32 moves the X bits down, and toInt keeps only those 32 bits.
        val pivotX = (pivot shr 32).toInt()
        // Masking with 0xffffffff keeps only the low half, which holds the Y bits.
        val pivotY = (pivot and 0xffffffffL).toInt()

        element.g(Float.fromBits(pivotX), Float.fromBits(pivotY))
        element.b(scaleX, scaleY)
        element.g(-Float.fromBits(pivotX), -Float.fromBits(pivotY))
    }

    fun translateBy(dx: Float, dy: Float) {
        (b as j7.k_2).i().g(dx, dy)
    }

    /**
     * Reads the current packed size from o(). It subtracts (right + left) from the width and
     * (bottom + top) from the height, stores the result through x(), and then calls g(left, top)
     * on the element. For example, a width of 100 with left 10 and right 20 gives a new width of
     * 70.
     */
    fun updateBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val viewSize = b as j7.k_2
        val element = viewSize.i()
        val originalWidth = Float.fromBits((viewSize.o() shr 32).toInt())
        val newWidth = right + left
        val originalHeight = Float.fromBits((viewSize.o() and 0xffffffffL).toInt())
        val newHeight = bottom + top
        // Width in the high 32 bits, height in the low 32 bits.
        val newSize = ((originalHeight - newHeight).toRawBits().toLong() and 0xffffffffL) or
                ((originalWidth - newWidth).toRawBits().toLong() shl 32)
        // The check is written as a negation, so a NaN component fails it just like a negative
        // one, because every comparison with NaN is false.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f &&
                    Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            l1.y_2.a("Width and height must be greater than or equal to zero")
        }
        viewSize.x(newSize)
        element.g(left, top)
    }

    @Throws(IOException::class)
    fun writeToCache(cacheKey: String, stream: InputStream, format: FileExtension): File {
        val fileName = buildCacheFileName(cacheKey, format, true)
        val targetFile = File(getNetworkCacheDir(), fileName)
        stream.use { input ->
            FileOutputStream(targetFile).use { output ->
                val buffer = ByteArray(1024)
                var len: Int
                // read returns -1 only at end of stream. Each other value is the number of bytes
                // just filled, and only that many bytes are written.
                while (input.read(buffer).also { len = it } != -1) {
                    output.write(buffer, 0, len)
                }
                output.flush()
            }
        }
        return targetFile
    }

    /**
     * Looks only for finished names (temp = false), checking JSON, then ZIP, then GZIP. The first
     * one that exists wins. Returns null when none exist, including when only a .temp file is
     * present.
     */
    fun findCachedFile(cacheKey: String): File? {
        val jsonFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, FileExtension.JSON, false))
        if (jsonFile.exists()) return jsonFile
        val zipFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, FileExtension.ZIP, false))
        if (zipFile.exists()) return zipFile
        val gzFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, FileExtension.GZIP, false))
        if (gzFile.exists()) return gzFile
        return null
    }

    /**
     * The directory sits under the context's cache dir. A plain file that occupies that name is
     * deleted first, because mkdirs cannot create a directory over a file.
     */
    fun getNetworkCacheDir(): File {
        val ctx = (b as j9.k_2).a
        val cacheDir = File(ctx.cacheDir, "lottie_network_cache")
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * The whole call runs under the recorder's monitor, so concurrent uncaught exceptions are
     * handled one at a time. The timestamp is taken before the job is built. The job built from
     * mi.j_2 goes to recorder.e.a.b. Any Exception thrown by mi.w_2.a for that job is caught and
     * dropped, so this method returns normally.
     */
    fun recordException(handler: df.h_2, thread: Thread, throwable: Throwable?) {
        val recorder = b as mi.l
        synchronized(recorder) {
            throwable.toString()
            thread.name
            uh.b_2.y()
            val timestamp = System.currentTimeMillis()
            val job = recorder.e.a.b(
                mi.j_2(
                    recorder, timestamp, throwable, thread, handler
                )
            )
            try {
                mi.w_2.a(job)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Keeps one pending change per key, keyed by the record's d field. In the sibling class's tree
     * diff, kind 1 marks a removal, kind 2 an add and kind 4 a change. A first record for a key is
     * stored as it is. A later record is folded into the earlier one. Add after removal becomes a
     * change. Removal after add cancels both. Removal after change becomes a removal that carries
     * the value from before the change. Change after add stays an add with the new value. Change
     * after change keeps the oldest previous value. Any other pair, such as two adds, throws
     * IllegalStateException.
     */
    fun mergeChangeRecord(changeRecord: gj.c_2) {
        @Suppress("UNCHECKED_CAST")
        val map = b as HashMap<Any?, Any?>
        val newKind = changeRecord.a
        val newKey = changeRecord.b
        val newOld = changeRecord.d
        ej.m_2.a
        newOld.equals(jj.c_2.d)
        if (map.containsKey(newOld)) {
            val oldChange = map[newOld] as gj.c_2
            val oldKind = oldChange.a
            val oldKey = oldChange.c
            if (newKind == 2 && oldKind == 1) {
                // Add after removal: the removed record's b is passed as the previous value of the
                // new change.
                map[newOld] = gj.c_2(4, newKey, newOld, oldChange.b)
            } else if (newKind == 1 && oldKind == 2) {
                map.remove(newOld)
            } else if (newKind == 1 && oldKind == 4) {
                // oldKey is the earlier change's c, so the removal carries the value from before
                // the first change.
                map[newOld] = gj.c_2(1, oldKey, newOld, null)
            } else if (newKind == 4 && oldKind == 2) {
                map[newOld] = gj.c_2(2, newKey, newOld, null)
            } else if (newKind == 4 && oldKind == 4) {
                map[newOld] = gj.c_2(4, newKey, newOld, oldKey)
            } else {
                throw IllegalStateException(
                    "Illegal combination of changes: $changeRecord occurred after $oldChange"
                )
            }
        } else {
            map[newOld] = changeRecord
        }
    }

    /**
     * Returns the factory's supportedFeatures array directly, without copying it.
     */
    override fun a(): Array<String> {
        val factory = b as WebViewProviderFactoryBoundaryInterface
        return factory.supportedFeatures
    }

    /**
     * Each size getter here reports the collapsed size from the button, not its measured size.
     */
    override fun getWidth(): Int {
        return (b as ExtendedFloatingActionButton).getCollapsedSize()
    }

    override fun getPaddingStart(): Int {
        return (b as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun getPaddingEnd(): Int {
        return (b as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    /**
     * Builds square layout params whose width and height both equal the collapsed size.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = b as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize())
    }

    override fun getHeight(): Int {
        return (b as ExtendedFloatingActionButton).getCollapsedSize()
    }

    /**
     * In edit mode, or when the host is a text editor, the host asks for focus and becomes the
     * target. Otherwise the target is the view that currently has focus in the window. When no
     * view has focus, it falls back to android.R.id.content. The b4.d0_2 runnable is posted, not
     * run in place, and only when the target's window has focus.
     */
    fun requestFocusSafely() {
        val host = b as View?
        if (host != null) {
            val focusedChild: View? =
                if (host.isInEditMode || host.onCheckIsTextEditor()) {
                    host.requestFocus()
                    host
                } else {
                    host.rootView.findFocus()
                }
            val target = focusedChild ?: host.rootView.findViewById<View>(android.R.id.content)
            if (target != null && target.hasWindowFocus()) {
                target.post(b4.d0_2(0, target))
            }
        }
    }

    /**
     * Each boundary getter passes the object from the factory through av.b_2.U together with the
     * wanted interface class, and casts the result to that interface.
     */
    override fun getStatics(): StaticsBoundaryInterface =
        av.b_2.U(
            StaticsBoundaryInterface::class.java,
            (b as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        av.b_2.U(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (b as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface

    override fun getProfileStore(): ProfileStoreBoundaryInterface =
        av.b_2.U(
            ProfileStoreBoundaryInterface::class.java,
            (b as WebViewProviderFactoryBoundaryInterface).profileStore
        ) as ProfileStoreBoundaryInterface

    /**
     * Turns nested-class dots into '$'. For example, relative name Outer.Inner in package a.b
     * becomes a.b.Outer$Inner. When packageFqName.d() is true, only the simple name is used.
     * Returns null if either the loader lookup or the f_2.m step yields null.
     */
    fun resolveKotlinClass(classId: xs.b_2, jvmMetadataVersion: ws.f_2): q2.u_2? {
        val shortClassName = classId.b.b()
        val classSimpleName = shortClassName.replace('.', '$')
        val packageFqName = classId.a
        val classFqName = if (!packageFqName.d()) "$packageFqName." + classSimpleName else classSimpleName
        val loaded = com.bumptech.glide.e_2.b0(b as ClassLoader, classFqName)
        if (loaded != null) {
            val clazz = com.bumptech.glide.f_2.m(loaded)
            if (clazz != null) {
                return q2.u_2(clazz)
            }
        }
        return null
    }

    /**
     * A statSize of -1 makes the method close the descriptor before throwing, so the caller never
     * owns it. Otherwise the descriptor is wrapped in AutoCloseInputStream, so closing that stream
     * also closes the descriptor.
     */
    @Throws(IOException::class)
    override fun b(): FileChannel {
        val pfd = b as ParcelFileDescriptor
        if (pfd.statSize == -1L) {
            pfd.close()
            throw IllegalArgumentException("Not a file: $pfd")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(pfd).channel
    }

    /**
     * Calls l(false) only when t(selector) returns true.
     */
    override fun n(selector: Typeface) {
        val viewModel = b as jg.b_2
        if (viewModel.t(selector)) {
            viewModel.l(false)
        }
    }

    /**
     * job and onResult are not used. The bj.h_2 task built from this, dismiss and onError is
     * handed to the fragment's l().
     */
    override fun o(dismiss: gj.f_2, job: bj.x_2, onResult: bj.f0_2, onError: bj.f0_2) {
        val fragment = b as bj.k_2
        val task = bj.h_2(this, dismiss, onError)
        fragment.l(task)
    }

    override fun t(result: gj.f_2) {}

    /**
     * Returns false for the menu that is identical to fragment.c. Any other menu must be a q.d0_2,
     * or the cast throws. The method stores menu.A.a into y before delegating to callback e, and
     * returns false when no callback is set.
     */
    override fun q(menu: q.k_2): Boolean {
        val fragment = b as androidx.appcompat.widget.n_2
        if (menu === fragment.c) return false
        fragment.y = (menu as q.d0_2).A.a
        val callback = fragment.e
        return callback?.q(menu) ?: false
    }

    /**
     * For q.d0_2 menus, menu.z.k().c(false) runs before the callback e is told. The callback is
     * skipped when e is null.
     */
    override fun c(menu: q.k_2, allowAction: Boolean) {
        if (menu is q.d0_2) {
            menu.z.k().c(false)
        }
        val refreshable = (b as androidx.appcompat.widget.n_2).e
        refreshable?.c(menu, allowAction)
    }

    /**
     * Each of the seven fields is cast to its exact type. A mismatch throws ClassCastException
     * instead of building a partial mb.s_2.
     */
    override fun f(): Any {
        val text = b as si.c_2
        return mb.s_2(
            text.a as pb.e_2,
            text.b as pb.e_2,
            text.c as pb.e_2,
            text.d as pb.e_2,
            text.e as mb.n_2,
            text.f as mb.n_2,
            text.g as a1.n_2
        )
    }

    /**
     * The raw provider from the factory goes through av.b_2.U with the
     * WebViewProviderBoundaryInterface class, in the same way as the getters above.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        val factory = b as WebViewProviderFactoryBoundaryInterface
        val boundaryInterface = factory.createWebView(view)
        return av.b_2.U(WebViewProviderBoundaryInterface::class.java, boundaryInterface) as WebViewProviderBoundaryInterface
    }

    /**
     * Asks for the page before the current one, with smooth scroll. For example, current item 3
     * targets 2. Nothing happens unless the stored pager's r flag is true, and the method returns
     * true either way.
     */
    override fun w(page: View): Boolean {
        val viewPager = page as ViewPager2
        val callback = b as r9.i_2
        val pos = viewPager.currentItem - 1
        val adapter = callback.e as ViewPager2
        if (adapter.r) {
            adapter.e(pos, true)
        }
        return true
    }

    /**
     * Only the tag is stored here. boolean1 has no effect.
     */
    constructor(i: Int, boolean1: Boolean) {
        a = i
    }

    /**
     * Tag 8 holds the class loader that resolveKotlinClass casts b to.
     */
    constructor(classLoader: ClassLoader) {
        a = 8
        b = classLoader
    }

    constructor(flags: Int) {
        a = flags
        // Tag 18 gets a u0.e_2 built over a 16-slot array of nulls. Every other tag gets an empty
        // HashMap, which is the shape mergeChangeRecord expects.
        b = if (flags == 18) u0.e_2(arrayOfNulls<j0.f_2>(16)) else HashMap<Any?, Any?>()
    }

    constructor(returnType: td.a_2) {
        a = 6
        @Suppress("UNCHECKED_CAST")
        b = Collections.unmodifiableMap(HashMap(returnType.b as HashMap<Any?, Any?>))
    }

    companion object {
        // Keys too long for a file name are replaced by their MD5 hex digest.
        @JvmStatic
        fun buildCacheFileName(url: String, format: FileExtension, temp: Boolean): String {
            var ext = format.extension
            if (temp) {
                ext = ".temp$ext"
            }
            val sanitized = url.replace(Regex("\\W+"), "")
            if (sanitized.length > 242 - ext.length) {
                val md = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    val trunc = sanitized.substring(0, 242 - ext.length)
                    return "lottie_cache_$trunc$ext"
                }
                val digest = md.digest(sanitized.toByteArray())
                val hex = StringBuilder()
                for (element in digest) {
                    // %02x on a byte prints its unsigned value in two digits, so a byte of -1
                    // becomes "ff".
                    hex.append(String.format("%02x", element))
                }
                return "lottie_cache_$hex$ext"
            }
            return "lottie_cache_$sanitized$ext"
        }

        @JvmStatic
        fun obtainCollectionItem(
            row: Int,
            column: Int,
            rowSpan: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean
        ): TaggedHolder {
            // The obtained CollectionItemInfo is stored with tag 4.
            return TaggedHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    row, column, rowSpan, columnSpan, heading, selected
                ),
                4
            )
        }
    }

    /**
     * The reward item's type and amount are ignored. The fragment's listener is only told that a
     * reward was earned.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val fragment = b as GenerateVideoBaseFragment<*>
        fragment.rewardListener.onUserEarnedReward()
    }
