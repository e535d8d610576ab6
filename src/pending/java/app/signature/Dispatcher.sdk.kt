// SDK-internal kinds of the R8-merged Dispatcher (AndroidX core/appcompat/autofill/collection, Material, Firebase Messaging/Database, Kotlin reflect, IronSource/Pangle mediation adapters, an ad-loader cache), cut out verbatim: nothing in the app constructs them; they wait here (README).
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.res.Resources
import android.graphics.Region
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.q0_2
import b4.d2_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.InitListener
import app.ui.support.p0_2
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import jg.k0_2
import org.json.JSONArray
import org.json.JSONException
    /**
     * kind selects how the callbacks and helpers treat payload, and each constructor fills payload
     * to match; a method that casts payload to another type fails with ClassCastException. Kind 17
     * builds payload as the last stage of a chain: f3 is made from contextFactory, f and f1, and
     * payload from f3 with 19.
     */
    constructor(context: Context) {
        kind = 17
        val contextFactory = lh.h_2(context, 0)
        val f = lh.f_2.b(gh.i_2.b)
        val f1 = ug.f_2(contextFactory)
        val f3 = lh.f_2.b(r9.e_2(contextFactory, f, f1))
        payload = lh.f_2.b(g9.j_2(f3, 19))

    }
    /**
     * Kind 14 holds the provider that resolveClassDescriptor reads for top-level classes.
     */
    constructor(packageFragmentProvider: ks.d_2) {
        kind = 14
        payload = packageFragmentProvider
    }
    constructor(clip: ClipData, flags: Int) {
        kind = 3
        payload = ab.j_2.k(clip, flags)
    }

    /**
     * kind takes the value of flags. 24 gets an empty Region, 27 gets p0_2(6), which
     * setSelectedIndex then uses, and any other value gets ug.f_2(24).
     */
    constructor(flags: Int) {
        kind = flags
        payload = when(flags){
            24->{
                Region()
            }
            27->{p0_2(6)}
            else -> {
                ug.f_2(24)
            }
        }
    }
    constructor(vibrateTimings: LongArray?) {
        kind = 5
        val list: y.y_2
        if (vibrateTimings != null) {
            // The timings are copied and appended at the list's current size, so nothing is
            // shifted and the caller's array stays separate; a null array gives y.y_2(16).
            val elements = vibrateTimings.copyOf()
            list = y.y_2(elements.size)
            // Appends the given values at the end of the list, growing its backing array when needed
            val index = list.b
            if (index < 0) {
                z.a_2.d("")
            }
            val size = list.b
            if (index > size) {
                z.a_2.d("")
            }
            if (elements.isNotEmpty()) {
                val newSize = size + elements.size
                val content = list.a
                if (content.size < newSize) {
                    // Growth takes the larger of the needed size and 1.5 times the old capacity:
                    // capacity 10 needing 12 grows to 15, and capacity 10 needing 20 grows to 20.
                    list.a = content.copyOf(maxOf(newSize, content.size * 3 / 2))
                }
                val target = list.a
                val currentSize = list.b
                if (index != currentSize) {
                    target.copyInto(target, elements.size + index, index, currentSize)
                }
                elements.copyInto(target, index, 0, elements.size)
                list.b += elements.size
            }
        } else {
            list = y.y_2(16)
        }
        payload = list
    }


    constructor(data: Bundle?) {
        kind = 8
        if (data == null) {
            throw NullPointerException("data")
        }
        // A null bundle throws NullPointerException("data"). Copying the bundle keeps later
        // changes to the caller's bundle out of getString and the lookups built on it.
        payload = Bundle(data)

    }


    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 9
        // API 25 and later use d4.e_2; older versions use a1.n_2 with the extra 14.
        payload = if (Build.VERSION.SDK_INT >= 25) {
            d4.e_2(
                contentUri,
                description,
                linkUri
            )
        } else {
            a1.n_2(
                contentUri,
                description,
                linkUri,
                14
            )
        }
    }
    /**
     * a, g, setExtras and build all cast payload to ContentInfo.Builder, so they work only for a
     * payload of that type.
     */
    override fun a(uri: Uri?) {
        ab.j_2.x(payload as ContentInfo.Builder, uri)
    }

    override fun b(menu: q.k_2, item: MenuItem): Boolean {
        return false
    }

    override fun build(): b4.g_2 {
        return b4.g_2(td.a_2((payload as ContentInfo.Builder).build()))
    }

    override fun c(menu: q.k_2, z1: Boolean) {
        (payload as k.w_2).u(menu)
    }

    /**
     * The token is always stored in con.p first, and more happens only when con.a() holds. Then a
     * non-null token calls con.j(false), while a null token, once both checks pass, sends unauth
     * with an empty map.
     */
    override fun e(authToken: String?) {
        val repo = payload as bj.k_2
        repo.i.J("Auth token changed, triggering auth token refresh", null)
        val con = repo.c
        con.x.J("Auth token refreshed.", null)
        con.p = authToken
        if (con.a()) {
            if (authToken != null) {
                con.j(false)
            } else {
                td.c_2.M(
                    con.a(),
                    "Must be connected to send unauth."
                )
                td.c_2.M(
                    con.p == null,
                    "Auth token must not be set."
                )
                con.m(
                    "unauth",
                    false,
                    Collections.emptyMap(),
                    null
                )
            }
        }
    }

    override fun f(menu: q.k_2) {
        val toolbar = payload as Toolbar
        val presenter = toolbar.a.t
        // Menu providers are told about the menu only when there is no presenter or its m() is
        // false; the callback O is notified in either case.
        if (presenter == null || !presenter.m()) {
            for (provider in toolbar.G.b as CopyOnWriteArrayList<b4.t_2>) {
                (provider as q0_2).a.s(menu)
            }
        }
        val callback = toolbar.O
        callback?.f(menu)
    }

    override fun g(i: Int) {
        ab.j_2.w(payload as ContentInfo.Builder, i)
    }


    /**
     * When enabled is false nothing happens; otherwise the position goes to the p0_2 payload.
     */
    fun setSelectedIndex(position: Int, enabled: Boolean) {
        val builder = payload as p0_2

        if (enabled) {
            builder.b(position)
        }
    }

    fun filterBundle(): Bundle {
        val fm = payload as Bundle
        // The method works on a copy, keeping only keys that start with google.c.a. plus the key
        // from. From a bundle with from, google.c.a.e and gcm.n.title, the first two stay. The
        // loop reads the payload's keys while removing from the copy.
        val filteredBundle = Bundle(fm)
        for (key in fm.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredBundle.remove(key)
            }
        }
        return filteredBundle
    }
    fun resolveClassDescriptor(javaClass: es.n_2): yr.f_2? {
        // A nested class is found by first resolving its outer class recursively, then looking up
        // its name in that class's member scope. A top-level class is looked up in the first
        // package fragment for its parent name. Null comes back when neither path yields a yr.f_2
        // or a top-level class has no fqName.
        val fqName = javaClass.c()
        val declaringClass = javaClass.a_5.declaringClass
        val outerClass = if (declaringClass != null) es.n_2(declaringClass) else null
        if (outerClass != null) {
            val descriptor = resolveClassDescriptor(outerClass)
            val memberScope: ht.q_2? = descriptor?.O()
            val classDescriptor: yr.i_2? = memberScope?.d(
                javaClass.e(),
                gs.c_2.FROM_JAVA_LOADER
            )
            if (classDescriptor is yr.f_2) {
                return classDescriptor
            }
        } else if (fqName != null) {
            val fm = payload as ks.d_2
            val parentFqName = fqName.e()
            val packageFragment = fm.c(parentFqName).firstOrNull() as ls.r_2?
            if (packageFragment != null) {
                return packageFragment.k.d.v(
                    javaClass.e(),
                    javaClass
                )
            }
        }
        return null
    }

    fun getBoolean(key: String): Boolean {
        // True for "1" or, ignoring case, "true"; a missing key gives false, since parseBoolean of
        // null is false.
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun getInteger(key: String): Int? {
        // Missing, empty or non-numeric values give null instead of throwing.
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                stripGcmPrefix(key)
                return null
            }
        }
        return null
    }

    fun getJSONArray(key: String): JSONArray? {
        // Missing, empty or unparsable values give null.
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                stripGcmPrefix(key)
                return null
            }
        }
        return null
    }

    val lightSettings: IntArray?
        get() {
            // The array needs exactly three entries: a color string and two numbers, read with
            // optInt, which gives 0 when an entry is not numeric. For example, ["#FF0000", 500,
            // 1000] gives the parsed color, 500 and 1000. A wrong length, an unknown color string
            // or a color equal to Color.BLACK yields null.
            val lightSettingsArray = getJSONArray("gcm.n.light_settings") ?: return null
            val lightSettings = IntArray(3)
            return try {
                if (lightSettingsArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                val color = Color.parseColor(lightSettingsArray.optString(0))
                if (color == Color.BLACK) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                lightSettings[0] = color
                lightSettings[1] = lightSettingsArray.optInt(1)
                lightSettings[2] = lightSettingsArray.optInt(2)
                lightSettings
            } catch (e: JSONException) {
                lightSettingsArray.toString()
                null
            } catch (e: IllegalArgumentException) {
                lightSettingsArray.toString()
                e.message
                null
            }
        }

    fun getLocalizedArgs(key: String): Array<String?>? {
        val args = getJSONArray("${key}_loc_args") ?: return null
        // optString turns each entry into text, so numbers come back in string form.
        val loc_args = arrayOfNulls<String>(args.length())
        for (i in loc_args.indices) {
            loc_args[i] = args.optString(i)
        }
        return loc_args
    }

    /**
     * Clicks and impressions are reported only when adapter.w is set; otherwise they are dropped.
     */
    override fun onAdClicked() {
        val adapter = payload as me.l
        adapter.w?.reportAdClicked()
    }

    override fun onAdDismissed() {

    }

    override fun onAdShowed() {
        val adapter = payload as me.l
        adapter.w?.reportAdImpression()
    }

    override fun onInitFailed(ironSourceError: IronSourceError) {
        (payload as InitializationCompleteCallback).onInitializationFailed(
            ironSourceError
                .errorMessage
        )
    }

    override fun onInitSuccess() {
        // The adapter's b flag is set to true before success is reported, while a failure passes
        // only the error message on.
        IronSourceMediationAdapter.b.set(true)
        (payload as InitializationCompleteCallback).onInitializationSucceeded()
    }

    fun getLocalizedKey(key: String): String? {
        return getString("${key}_loc_key")
    }

    /**
     * Returns true whether or not the callback exists.
     */
    override fun q(menu: q.k_2) : Boolean {
        val p1 = payload as k.w_2
        val cb = p1.l.callback
        cb?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Padding is applied unless both a and b are explicitly false. A side set to true always gets
     * its system inset and a side set to false gets none. A null side gets its inset only when
     * DockedToolbarLayout.a accepts the view's layout params and the layout fits system windows.
     */
    override fun w(v: View, windowInsets: d2_2, initialPadding: j6.h_2): d2_2 {
        val b = payload as DockedToolbarLayout
        val bottom = b.b
        val top = b.a
        if (top == null || bottom == null || top || bottom) {
            val systemWindowInsets: t3.d_2 = windowInsets.a.f(143)
            val bottomInsetPixels = systemWindowInsets.d
            val topInsetPixels = systemWindowInsets.b
            val lp: ViewGroup.LayoutParams = v.layoutParams
            var topInsetForView = if (DockedToolbarLayout.a(b, lp, 48) && top == null && b.getFitsSystemWindows()) topInsetPixels else 0
            var botInsetForView =
                if (DockedToolbarLayout.a(b, lp, 80) && bottom == null && b.getFitsSystemWindows()) bottomInsetPixels else 0
            if (bottom != null) {
                botInsetForView = if (bottom) bottomInsetPixels else 0
            }
            if (top != null) {
                topInsetForView = if (top) topInsetPixels else 0
            }
            // The insets are added into initialPadding's b and d themselves, and then the view's
            // padding is set from all four values. The window insets are returned unchanged.
            initialPadding.b += topInsetForView
            val updatedTop = initialPadding.b
            initialPadding.d += botInsetForView
            val updatedBottom = initialPadding.d
            v.setPaddingRelative(initialPadding.a, updatedTop, initialPadding.c, updatedBottom)
        }
        return windowInsets
    }

    fun getLocalizedMessage(resources: Resources, packageName: String, key: String): String? {
        // A literal value under key wins. Otherwise key_loc_key names a string resource. If no
        // such resource exists the result is null; with no key_loc_args the plain string is
        // returned, and args that don't fill the format give null. For example, key_loc_key
        // greeting with args [x] gives getString(id, "x").
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getLocalizedKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        } else {
            val id: Int = resources.getIdentifier(locKey, "string", packageName)
            if (id == 0) {
                stripGcmPrefix("${key}_loc_key")
                return null
            }

            val formatArgs: Array<String?> = getLocalizedArgs(key) ?: return resources.getString(id)
            try {
                return resources.getString(id, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                stripGcmPrefix(key)
                Arrays.toString(formatArgs)
                return null
            }
        }
    }

    fun getString(key: String): String? {
        val fm: BaseBundle = payload as Bundle
        // A missing gcm.n.title is looked up as gcm.notification.title if that key exists;
        // otherwise the original key is read, which gives null when it is absent.
        var lookupKey = key
        // Falls back to the "gcm.notification." form of a "gcm.n." key
        if (!fm.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val legacyKey = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (fm.containsKey(legacyKey)) {
                lookupKey = legacyKey
            }
        }
        return fm.getString(lookupKey)
    }

    override fun setExtras(extras: Bundle?) {
        ab.j_2.y(payload as ContentInfo.Builder, extras)
    }

    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsArray = getJSONArray("gcm.n.vibrate_timings") ?: return null
        // At least two entries are required, each read with optLong, which gives 0 for a
        // non-numeric entry. For example, [0, 200] gives [0, 200], while [100] or an unparsable
        // array gives null.
        return try {
            if (vibrateTimingsArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val vibrateTimings = LongArray(vibrateTimingsArray.length())
            for (i in vibrateTimings.indices) {
                vibrateTimings[i] = vibrateTimingsArray.optLong(i)
            }
            vibrateTimings
        } catch (e: JSONException) {
            vibrateTimingsArray.toString()
            null
        } catch (e: NumberFormatException) {
            vibrateTimingsArray.toString()
            null
        }
    }

    fun notifyViewVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // Before O_MR1 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (payload as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    companion object {
        @JvmStatic
        fun stripGcmPrefix(key: String) {
            if (key.startsWith("gcm.n.")) {
                key.substring(6)
            }
        }

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // The flag e counts as set only when its value is exactly "1", under either the gcm.n.
            // or the gcm.notification. prefix.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }

import androidx.room.s0_2
import app.ads.AdLoadCallback
import app.ads.AdStore
import app.ads.AdUnit
import app.ads.AdResult
import app.ads.AdViewResult
    override fun onAdLoaded() {
        // The loaded result is stored in the store's ads under the ad unit's id, replacing any
        // earlier one. Kind 2 treats it as AdResult and every other kind as AdViewResult.
        when(kind){
            2->{
                val holder = payload as s0_2
                (holder.d as AdStore)
                    .ads[(holder.c as AdUnit).id] =
                    (holder.b as AdResult)
            }
            else->{
                val holder = payload as s0_2
                (holder.d as AdStore)
                    .ads[(holder.c as AdUnit).id] =
                    (holder.b as AdViewResult)
            }
        }
    }

