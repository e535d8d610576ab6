/*
 * Keeps four loosely typed fields whose meaning is fixed by the constructor used, and each method
 * assumes one of those layouts. Calling a method on the wrong layout fails at a cast. The Class
 * constructor prepares a fresh UUID, a p_2 spec and a name set, which build() turns into a u_2
 * before moving on to a new id, so one builder can yield several requests. The g_2 and ib.d_2
 * constructors make an editor for a cache entry, and every check on it locks the cache object. The
 * other roles query a Spatializer, lazily read an auto-init setting, or fill a yaw matrix.
 */
package app.ui.suspend

import app.ui.suspend.c_2
import app.ui.suspend.g_2
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import androidx.appcompat.widget.u3_2
import com.google.firebase.messaging.FirebaseMessaging
import app.dispatch.n_2
import i9.u_2
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import p5.w_2
import app.feature.mixed.p_2
import yu.a0_2

/**
 * State holder shared by several roles; the constructor used decides what
 * [subject], [state] and [owner] hold and what [flag] means.
 */
class WorkRequestBuilder {
    @JvmField var subject: Any? = null
    @JvmField var state: Any? = null
    @JvmField var owner: Any? = null
    /**
     * Means closed for g_2 editors, initialized for the auto-init role, and holds the isInternal
     * argument in the u3_2 constructor; mode 8 sets it true.
     */
    @JvmField var flag: Boolean = false

    constructor(workerClass: Class<*>) {
        // The id is generated first because the p_2 spec is built from its string form.
        subject = UUID.randomUUID()
        val id = (subject as UUID).toString()
        val workerClassName = workerClass.name
        state = p_2(id, null, workerClassName, null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0,
            0, 8388602)
        // owner is an insertion-ordered set holding the worker class name, and build() casts it to
        // LinkedHashSet<String>.
        owner = linkedSetOf(workerClass.name)
    }

    constructor(mode: Int) {
        // Mode 8 gives a plain object, two empty lists and flag true. Any other mode gives two
        // 16-float arrays, the size setYawRotation writes, plus a g7.f_2.
        when (mode) {
            8 -> {
                subject = Any()
                state = ArrayList<Any?>()
                owner = ArrayList<Any?>()
                flag = true
            }
            else -> {
                subject = FloatArray(16)
                state = FloatArray(16)
                owner = g7.f_2()
            }
        }
    }

    constructor(metadata: u3_2, isInternal: Boolean) {
        owner = metadata
        state = AtomicReference<Any?>(null)
        flag = isInternal
        // The argument is 8192 when isInternal is true, otherwise 1024, and the result starts
        // unmarked.
        val keys = oi.d_2(if (isInternal) 8192 else 1024)
        subject = AtomicMarkableReference(keys, false)
    }

    constructor(cache: g_2, entry: c_2) {
        owner = cache
        subject = entry
        // file(index) marks these flags by index, so only 0 and 1 are accepted.
        state = BooleanArray(2)
    }

    constructor(cache: ib.d_2, entry: ib.c_2) {
        owner = cache
        subject = entry
        // When entry.e is true no flag array is kept and dirtyFile() skips marking; otherwise
        // there are cache.g flags.
        state = if (entry.e) null else BooleanArray(cache.g)
    }

    constructor()

    @Throws(IOException::class)
    fun abort() {
        // Needs the ib.d_2 layout, passing this editor to ib.d_2.a with false.
        ib.d_2.a(owner as ib.d_2, this, false)
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): u_2 {
        // Every check reads the current spec before anything is replaced, so a throwing build()
        // leaves subject and state unchanged.
        if (flag && (state as p_2).j.c) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        val request = u_2(subject as UUID, state as p_2, owner as LinkedHashSet<String>)
        val constraints = (state as p_2).j
        // If any of these constraints is set, a spec with q true is rejected. A q spec with g
        // above zero also throws, for example g = 1000.
        val hasOtherConstraints = constraints.a() || constraints.d || constraints.b || constraints.c
        val spec = state as p_2
        if (spec.q) {
            if (hasOtherConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (spec.g > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // After the request is made, the builder switches to a fresh UUID and a new p_2 taken from
        // the old fields. A second build() therefore yields a distinct id, while the returned
        // request keeps the earlier spec object.
        val newId = UUID.randomUUID()
        subject = newId
        val newIdString = newId.toString()
        val other = state as p_2
        // Copy of the previous spec under the new id
        state = p_2(
            newIdString, other.b, other.c, other.d, i9.h_2(other.e), i9.h_2(other.f), other.g, other.h, other.i,
            i9.f_2(other.j), other.k, other.l, other.m, other.n, other.o, other.p, other.q, other.r, other.s,
            other.u, other.v, other.w, 524288
        )
        return request
    }

    fun canBeSpatialized(format: androidx.media3.common.b_2, attributes: m5.e_2): Boolean {
        val mimeType = format.m
        val channelCount = format.z
        // An audio/eac3-joc format reporting 16 channels is treated as 12 before the mask is made;
        // any other count passes through, for example 6 stays 6.
        val channels = if ("audio/eac3-joc" == mimeType && channelCount == 16) 12 else channelCount
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(w_2.p(channels))
        val sampleRate = format.A
        // A sample rate of -1 is left unset on the builder.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        // subject must hold a Spatializer, assigned through the public field.
        return (subject as Spatializer).canBeSpatialized(attributes.a().b as AudioAttributes, builder.build())
    }

    fun complete(success: Boolean) {
        val cache = owner as g_2
        // flag is checked and set under the cache lock, so any later complete() or file() on this
        // editor throws.
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            // Only an editor still named by its entry passes the result to g_2.a; a stale one is
            // just closed.
            if ((subject as c_2).g == this) {
                g_2.a(cache, this, success)
            }
            flag = true
        }
    }

    fun file(index: Int): a0_2 {
        val cache = owner as g_2
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (state as BooleanArray)[index] = true
            // The slot is marked dirty before the file is looked up, while the cache lock is held.
            val file = (subject as c_2).d[index] as a0_2
            val fileSystem = cache.p
            // Create the file if it does not exist yet
            if (!fileSystem.f(file)) {
                na.f_2.a(fileSystem.k(file))
            }
            return file
        }
    }

    fun dirtyFile(): File {
        synchronized(owner as ib.d_2) {
            val entry = subject as ib.c_2
            // Identity check: throws if the entry now belongs to another editor.
            if (entry.f !== this) {
                throw IllegalStateException()
            }
            if (!entry.e) {
                (state as BooleanArray)[0] = true
            }
            val file = entry.d[0]
            (owner as ib.d_2).a.mkdirs()
            return file
        }
    }

    @Synchronized
    fun ensureInitialized() {
        // Once flag is true the stored value is kept, even when it is null, so readEnabled runs
        // only while flag is false.
        if (flag) {
            return
        }
        state = readEnabled()
        // With no stored setting, a6.a_2(11) is registered on the n_2 held in subject, through its
        // a(c, handler).
        if (state == null) {
            val handler = a6.a_2(11)
            val subscriber = subject as n_2
            subscriber.a(subscriber.c, handler)
        }
        flag = true
    }

    @Synchronized
    fun isEnabled(): Boolean {
        ensureInitialized()
        // A null setting defers to j() on the app object.
        val enabled = state as Boolean?
        return enabled ?: (owner as FirebaseMessaging).a_5.j()
    }

    /** Reads the auto-init setting from preferences, then from the manifest meta-data. */
    fun readEnabled(): Boolean? {
        val app = (owner as FirebaseMessaging).a_5
        app.b()
        val context = app.a
        val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // The preference wins over manifest meta-data, and a stored false is returned as false,
        // not as absent.
        if (preferences.contains("auto_init")) {
            return preferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
            // No manifest value available
        }
        // Null means neither source had a value, which isEnabled resolves through the app object.
        return null
    }

    companion object {
        /** Sets [matrix] to a rotation about the Y axis toward the X/Z direction of [source]'s third column. */
        @JvmStatic
        fun setYawRotation(matrix: FloatArray, source: FloatArray) {
            // Starting from identity keeps every entry outside 0, 2, 8 and 10 at its identity
            // value.
            Matrix.setIdentityM(matrix, 0)
            val z = source[10]
            val x = source[8]
            // For example, source[8] = 3 and source[10] = 4 give length 5, cos 0.8, matrix[2] =
            // 0.6 and matrix[8] = -0.6.
            val length = Math.sqrt((x * x + z * z).toDouble()).toFloat()
            val cos = source[10] / length
            matrix[0] = cos
            val sin = source[8]
            matrix[2] = sin / length
            matrix[8] = -sin / length
            matrix[10] = cos
        }
    }
}
