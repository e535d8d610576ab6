// SDK-internal kinds of the R8-merged DispatchHolder (Media3 UI/DASH, AndroidX core/appcompat/viewpager2/profileinstaller, Firebase Database/Messaging, Kotlin reflect, Compose animation, Unity SCAR adapter), cut out verbatim: nothing in the app constructs them; they wait here (README).
import accessibility.ViewCommand
import adcache.CachedAd
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.media3.common.b_2
import androidx.media3.ui.a1_2
import androidx.media3.ui.o0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.room.s0_2
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdCallbackAction
import app.ads.AdLoadRequest
import app.ads.scar.ScarAdapter
import app.animation.ArcSweepInterpolator
import app.ui.callbacks.ResultCallback
import app.ui.callbacks.StyleSelectListener
import app.ui.fragment.FragmentInjector
import app.ui.fragment.LoadTask
import app.ui.fragment.MenuGroup
import app.ui.fragment.MenuPresenterCallback
import app.ui.fragment.RetryAction
import app.ui.fragment.TaskLoader
import app.util2.AppLogger
import app.util2.DeviceUtil
import classfinder.ClassRequest
import com.ironsource.uh_2
import config.DefaultOptions
import database.DatabaseRepo
import database.EventSink
import delegate.PanelState
import delegate.WindowDelegate
import holder.ArgumentHolder
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.Locale
import mimetypes.MimeTypeUtil
import model.CreatedModel
import pager.PagerAccessibilityHelper
import provider.InstanceProvider
import reflectjava.JavaClassRef
import scope.ModelScope
import sntp.SntpState
import state.ModelState
import streaming.StreamSource
import timing.TimeOffsetResolver
    a1_2,
    app.ui.callbacks.LoadErrorHandler,
    EventSink,
    ViewCommand,
    AdCallbackAction,
    ResultCallback,
    StyleSelectListener,
    MenuPresenterCallback,
    FragmentInjector,
    InstanceProvider {
    constructor(classLoader: ClassLoader) : this(11, classLoader)
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(3, buildArcs(modes, times, points))
    constructor(resources: Resources) : this(2, resources)
    /**
     * Kind 9 clears the stored preferences once, at the moment the marker file is first created in
     * the no-backup directory. That directory is excluded from backups, so preferences that come
     * back without their marker are wiped the next time this runs.
     */
    constructor(context: Context) : this(9, context.getSharedPreferences("com.google.android.gms.appid", 0)) {
        val sharedPreferences = payload as SharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false when the file already exists, so only the first
                // holder to create the marker clears the preferences.
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Failing to create the marker leaves the preferences untouched. The next
                // construction tries again.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }
    constructor(info: ContentInfo) : this(4, info)
    constructor(kind: Int) : this(kind, createPayload(kind))
    /**
     * The token is stored before the connection is checked. That keeps the precondition at 143
     * true and lets a later connection pick up the new value.
     */
    override fun onTokenChanged(token: String?) {
        val repo = payload as DatabaseRepo
        repo.logger.debug("App check token changed, triggering app check token refresh", null)
        val connection = repo.connection
        connection.logger.debug("App check token refreshed.", null)
        connection.appCheckToken = token
        if (connection.isConnected()) {
            // A null token withdraws the token from an open connection, while a non-null one is
            // sent. Nothing is sent while disconnected.
            if (token == null) {
                VideoPlayerHelper.checkCondition(connection.isConnected(), "Must be connected to send unauth.")
                VideoPlayerHelper.checkCondition(connection.appCheckToken == null, "App check token must not be set.")
                connection.sendAction("unappcheck", false, Collections.EMPTY_MAP, null)
            } else {
                connection.sendAppCheckToken(false)
            }
        }
    }

    override fun createRequest(): Any {
        val holder = payload as ArgumentHolder
        return CreatedModel(
            holder.firstArgument as ModelScope,
            holder.secondArgument as ModelState
        )
    }

    override fun getContentInfo(): ContentInfo? {
        return payload as ContentInfo
    }

    override fun setResultCode2(code: Int, data: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            val th = data as Throwable
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    override fun getClip2(): ClipData {
        return (payload as ContentInfo).clip
    }

    override fun getSource2(): Int {
        return (payload as ContentInfo).source
    }

    /**
     * A zero velocity returns false and leaves scrolling alone. Otherwise any running scroll
     * animation is aborted before the new velocity is applied.
     */
    override fun onScroll(velocity: Float): Boolean {
        if (velocity != 0F) {
            stopScroll()
            (payload as NestedScrollView).k(velocity.toInt())
            return true
        }
        return false
    }

    override fun getFlags2(): Int {
        return (payload as ContentInfo).flags
    }

    override fun onAdLoaded() {
        val loadTask = payload as s0_2
        (loadTask.d as ScarAdapter).adMap.put((loadTask.c as AdLoadRequest).key, loadTask.b as CachedAd)
    }

    override fun onPanelOpened(menu: MenuGroup?): Boolean {
        val windowDelegate = payload as WindowDelegate
        // Only the root menu is reported as opened, and only when the delegate has an action bar.
        // A null menu throws.
        if (menu == menu!!.getRootMenu() && windowDelegate.hasActionBar) {
            val callback = windowDelegate.window.callback
            // A destroyed delegate is not notified.
            if (callback != null && !windowDelegate.isDestroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    /**
     * For a submenu, the panel that owns the root menu is reported closed and always fully closed,
     * whatever allMenusAreClosing says. If no panel matches, nothing happens.
     */
    override fun updatePanel(menu: MenuGroup?, allMenusAreClosing: Boolean) {
        val windowDelegate = payload as WindowDelegate
        val rootMenu = menu!!.getRootMenu()
        val isSubMenu = rootMenu != menu
        val targetMenu = if (isSubMenu) rootMenu else menu
        val panels = windowDelegate.panels
        // A null panel list is treated as empty.
        val count = panels?.size ?: 0
        var i = 0
        var panel = null as PanelState?
        while (i < count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu == targetMenu) {
                panel = candidate
                break
            }
            i++
        }
        if (panel != null) {
            if (isSubMenu) {
                windowDelegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                windowDelegate.closePanel(panel, true)
            } else {
                windowDelegate.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    override fun getScrollFactor(): Float {
        // The vertical scroll factor is returned negated.
        return -(payload as NestedScrollView).verticalScrollFactorCompat
    }

    override fun stopScroll() {
        (payload as NestedScrollView).d.abortAnimation()
    }

    override fun performAction(view: View): Boolean {
        val pager = view as ViewPager2
        val helper = payload as PagerAccessibilityHelper
        val nextItem = pager.currentItem + 1
        val viewPager = helper.viewPager as ViewPager2
        if (viewPager.r) {
            viewPager.e(nextItem, true)
        }
        // Reports the action as handled even when no page change was made.
        return true
    }

    override fun onLoadCanceled(
        loadable: LoadTask?,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {
    }

    /**
     * When the MIME type gives no track type, it is guessed in this order: codecs, then
     * dimensions, then channel count or format.A. Type 2 gets the resolution and bitrate label,
     * type 1 gets channels and bitrate, and anything else gets the language label only.
     */
    fun buildTrackLabel(format: b_2): String {
        val resources = payload as Resources
        val mimeType = format.m
        val bitrate = format.i
        val channelCount = format.z
        val height = format.s
        val width = format.r
        var codecs = format.j
        var trackType = MimeTypeUtil.trackTypeOf(mimeType)
        if (trackType == -1) {
            if (MimeTypeUtil.videoMimeTypeOf(codecs) != null) {
                trackType = 2
            } else if (MimeTypeUtil.audioMimeTypeOf(codecs) != null) {
                trackType = 1
            } else if (width != -1 || height != -1) {
                trackType = 2
            } else if (channelCount == -1 && format.A == -1) {
                trackType = -1
            } else {
                trackType = 1
            }
        }
        val trackName = if (trackType == 2) {
            var resolution = ""
            if (width != -1 && height != -1) {
                resolution = resources.getString(o0_2.exo_track_resolution, width, height)
            }
            var bitrateStr = ""
            if (bitrate != -1) {
                // Bitrate is divided by 1,000,000, so 2,500,000 is shown as 2.5.
                bitrateStr = resources.getString(o0_2.exo_track_bitrate, bitrate / 1000000.0f)
            }
            joinLabels(buildRoleLabel(format), resolution, bitrateStr)
        } else if (trackType == 1) {
            var channels = ""
            // A channel count of zero or less adds no channel label.
            if (channelCount != -1 && channelCount >= 1) {
                channels = when (channelCount) {
                    1 -> resources.getString(o0_2.exo_track_mono)
                    2 -> resources.getString(o0_2.exo_track_stereo)
                    // Both 6 and 7 channels are labelled 5.1.
                    6, 7 -> resources.getString(o0_2.exo_track_surround_5_point_1)
                    8 -> resources.getString(o0_2.exo_track_surround_7_point_1)
                    else -> resources.getString(o0_2.exo_track_surround)
                }
            }
            var bitrateStr = ""
            if (bitrate != -1) {
                bitrateStr = resources.getString(o0_2.exo_track_bitrate, bitrate / 1000000.0f)
            }
            joinLabels(buildLanguageLabel(format), channels, bitrateStr)
        } else {
            buildLanguageLabel(format)
        }
        // If every label part was empty, the raw language is used, and then the generic unknown
        // label.
        if (trackName.isNotEmpty()) {
            return trackName
        }
        val language = format.d
        // A language made only of whitespace counts as absent.
        return if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            resources.getString(o0_2.exo_track_unknown_name, language)
        } else {
            resources.getString(o0_2.exo_track_unknown)
        }
    }

    /**
     * Empty parts are skipped, and non-empty ones are folded left through exo_item_list. ("a", "",
     * "b") becomes item_list(a, b), and three non-empty parts become item_list(item_list(a, b),
     * c).
     */
    fun joinLabels(vararg parts: String): String {
        var result = ""
        for (part in parts) {
            if (part.isNotEmpty()) {
                result = if (TextUtils.isEmpty(result)) {
                    part
                } else {
                    (payload as Resources).getString(o0_2.exo_item_list, result, part)
                }
            }
        }
        return result
    }

    /**
     * Never retries. The manifest is still processed after the failure is logged.
     */
    override fun onLoadError(
        loadable: LoadTask?,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException?,
        errorCount: Int
    ): RetryAction {
        val source = (payload as TimeOffsetResolver).mediaSource as StreamSource
        AppLogger.error("Failed to resolve time offset.", error)
        source.processManifest(true)
        return TaskLoader.DONT_RETRY
    }

    /**
     * If SNTP has not initialized, this takes the same failure path as onLoadError, using a
     * synthesized IOException. Otherwise the resolver completes.
     */
    override fun retryLoad(loadable: LoadTask?, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val resolver = payload as TimeOffsetResolver
        // The flag is read under SntpState.lock.
        val initialized = synchronized(SntpState.lock) {
            SntpState.initialized
        }
        if (!initialized) {
            val e = IOException(ConcurrentModificationException())
            val source = resolver.mediaSource as StreamSource
            AppLogger.error("Failed to resolve time offset.", e)
            source.processManifest(true)
        } else {
            resolver.onResolved()
        }
    }

            4 -> "ContentInfoCompat{" + payload + "}"
    fun resolveClass(request: ClassRequest): JavaClassRef? {
        val classId = request.classId
        val packageName = classId.packageName
        val relativeName = classId.relativeName.asString()
        // Nested names use '$' in binary form. Relative "Outer.Inner" in package "a.b" becomes
        // "a.b.Outer$Inner", and the root package gets no prefix.
        val className = relativeName.replace('.', '$')
        val binaryName = if (packageName.isRoot()) className else "${packageName.asString()}.$className"
        val loadedClass = com.bumptech.glide.e_2.b0(payload as ClassLoader, binaryName)
        // Returns null when the loader cannot find the class.
        return if (loadedClass != null) JavaClassRef(loadedClass) else null
    }

    /**
     * An empty language or "und" gives no language label. format.b is used only when both the
     * language and role labels are empty.
     */
    fun buildLanguageLabel(format: b_2): String {
        val language = format.d
        val label = format.b
        var languageLabel: String
        if (TextUtils.isEmpty(language) || "und" == language) {
            languageLabel = ""
        } else {
            val forLanguageTag =
                if (DeviceUtil.sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val defaultDisplayLocale =
                if (DeviceUtil.sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            languageLabel = forLanguageTag.getDisplayName(defaultDisplayLocale)
            if (!TextUtils.isEmpty(languageLabel)) {
                try {
                    // The first code point, not the first char, is upper-cased in the display
                    // locale, so a leading surrogate pair stays intact.
                    val nextIndex = languageLabel.offsetByCodePoints(0, 1)
                    languageLabel =
                        languageLabel.substring(0, nextIndex).uppercase(defaultDisplayLocale) +
                                languageLabel.substring(nextIndex)
                } catch (ex: IndexOutOfBoundsException) {
                    // keep as-is
                }
            } else {
                languageLabel = ""
            }
        }
        val roleLabel = buildRoleLabel(format)
        val joined = joinLabels(languageLabel, roleLabel)
        return if (TextUtils.isEmpty(joined)) {
            if (TextUtils.isEmpty(label)) "" else label!!
        } else {
            joined
        }
    }

    fun buildRoleLabel(format: b_2): String {
        val resources = payload as Resources
        val roleFlags = format.f
        var roleLabel: String = if ((roleFlags and 2) != 0) {
            resources.getString(o0_2.exo_track_role_alternate)
        } else {
            ""
        }
        if ((format.f and 4) != 0) {
            roleLabel = joinLabels(roleLabel, resources.getString(o0_2.exo_track_role_supplementary))
        }
        if ((format.f and 8) != 0) {
            roleLabel = joinLabels(roleLabel, resources.getString(o0_2.exo_track_role_commentary))
        }
        // Mask 1088 covers bits 64 and 1024, and either one adds the closed-captions label. Roles
        // are joined in the order alternate, supplementary, commentary, captions.
        return if ((format.f and 1088) != 0) {
            joinLabels(roleLabel, resources.getString(o0_2.exo_track_role_closed_captions))
        } else roleLabel
    }

        @JvmStatic
        fun checkIteratorEmpty(list: List<*>) {
            val iterator: Iterator<*> = list.iterator()
            // Throws when the list has any element. It returns normally only for an empty list.
            if (iterator.hasNext()) throw uh_2.g(iterator)
        }

        /**
         * Kind 5 gets an ArrayList and kind 8 a HashMap. Every other kind gets enabled
         * DefaultOptions.
         */
        private fun createPayload(kind: Int): Any {
            return when (kind) {
                5 -> ArrayList<Any>()
                8 -> HashMap<Any, Any>()
                else -> {
                    val options = DefaultOptions()
                    options.enabled = true
                    options.optional = false
                    options.value = null
                    DispatchDefaults()
                    options
                }
            }
        }

        // One row of arcs per time interval; each arc joins a point pair of this row with the same pair of the next row.
        private fun buildArcs(
            modes: IntArray,
            times: FloatArray,
            points: Array<FloatArray>
        ): Array<Array<ArcSweepInterpolator?>?> {
            // There is one segment per gap between times, so points needs times.size rows and
            // modes at least times.size - 1 entries. Empty times gives a size of -1, and the array
            // allocation throws.
            val segmentCount = times.size - 1
            val segments = arrayOfNulls<Array<ArcSweepInterpolator?>>(segmentCount)
            // Mode 3 alternates between 1 and 2 starting from lastMode. Modes 0, 4 and 5 set the
            // mode without touching lastMode. For example, modes [3,3,3] give 2,1,2, and [3,0,3]
            // give 2,3,1. Any other value keeps the previous segment's mode.
            var lastMode = 1
            var mode = 1
            for (i in 0 until segmentCount) {
                when (modes[i]) {
                    0 -> mode = 3
                    1 -> {
                        lastMode = 1
                        mode = lastMode
                    }
                    2 -> {
                        lastMode = 2
                        mode = lastMode
                    }
                    3 -> {
                        lastMode = if (lastMode != 1) 1 else 2
                        mode = lastMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val segmentPoints = points[i]
                // Each row holds x,y pairs, so a 4-value row gives 2 arcs. Row i + 1 must be at
                // least as long as row i.
                val arcCount = segmentPoints.size / 2 + segmentPoints.size % 2
                val arcs = arrayOfNulls<ArcSweepInterpolator>(arcCount)
                for (j in 0 until arcCount) {
                    val index = j * 2
                    arcs[j] = ArcSweepInterpolator(
                        mode,
                        times[i],
                        times[i + 1],
                        points[i][index],
                        points[i][index + 1],
                        points[i + 1][index],
                        points[i + 1][index + 1]
                    )
                }
                segments[i] = arcs
            }
            return segments
        }
    /**
     * Only kind 4 gets a custom form. It wraps the ContentInfo's own string.
     */
