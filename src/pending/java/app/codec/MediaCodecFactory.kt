/*
 * Implements many single-method interfaces with fixed behaviour: result creation, wall-clock time,
 * an always-empty chunk iterator, list construction, binder-to-service conversion, a WorkSpec
 * post-migration update and codec setup. createAdapter gets a MediaCodec by name from createCodec,
 * configures and starts it, and wraps it in CodecImpl. get, i, k, n and o always throw
 * IllegalStateException. The companion holds a settable shared instance and hands out a lazily
 * created float table that is kept on ArcSweepInterpolator.
 */
package app.codec

import android.media.MediaCodec
import android.os.IBinder
import app.animation.ArcSweepInterpolator
import binder.BinderAdapter
import cachekey.KeyUpdater
import chunks.ChunkIterator
import clock.MillisClock
import codec.Codec
import codec.CodecConfig
import codec.CodecFactory
import com.orhanobut.hawk.h_2
import construct.InstanceFactory
import events.EventCallback
import hpoa.HpoaService
import hpoa.HpoaServiceProxy
import kotlin.coroutines.f_2
import mediacodec.CodecImpl
import migration.MigrationSpec
import model.ModelNode
import model.ModelValue
import outcomes.BaseResult
import resolve.Resolver
import results.ResultCode
import results.ResultExtras
import results.ResultFactory
import results.SimpleResult
import sqlite.SqlDatabase
import trace.AppLogger
import tracking.TimeProvider
import viewmodel.ExtrasKey
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.Callable

class MediaCodecFactory : ResultFactory, ExtrasKey, CodecFactory, h_2, MillisClock, TimeProvider, ChunkIterator,
    InstanceFactory, EventCallback, KeyUpdater, BinderAdapter, f_2, MigrationSpec, Resolver {

    override fun createResult(): BaseResult {
        return SimpleResult(ResultCode.DEFAULT, null)
    }

    /**
     * Key updates are a no-op, so this instance adds nothing to a cache-key digest.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * A null binder gives null. An implementation in the same process is returned directly, and
     * otherwise calls go through a proxy over the binder with the same descriptor.
     */
    override fun asInterface(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        val local = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService")
        if (local is HpoaService) {
            return local
        }
        return HpoaServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHpoaService")
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun startTimeUs(): Long {
        // next always returns false, so the iterator is always empty and both time accessors throw
        // NoSuchElementException.
        throw NoSuchElementException()
    }

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): Codec {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            AppLogger.begin("configureCodec")
            // Flag 0 omits CONFIGURE_FLAG_ENCODE, so the codec is configured as a decoder.
            codec.configure(
                config.mediaFormat,
                config.surface,
                config.crypto,
                0
            )
            AppLogger.end()
            AppLogger.begin("startCodec")
            codec.start()
            AppLogger.end()
            return CodecImpl(codec)
        } catch (e: IOException) {
            // An IOException or RuntimeException after creation releases the codec before
            // rethrowing, so native resources are not held. If createCodec itself threw, codec is
            // still null and nothing is released.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun construct(): Any {
        // Each call returns a new, empty list.
        return ArrayList<Any?>()
    }

    override fun onEvent(type: Int, data: Any?) {}

    override fun get(key: String?): Any? {
        throw IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.")
    }

    override fun endTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun i(value: Any?, key: String?): Any? {
        throw IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.")
    }

    override fun k(value: Any?, key: String?): Boolean {
        throw IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.")
    }

    override fun createResult(status: ResultCode, extras: ResultExtras?): BaseResult {
        return SimpleResult(status, extras)
    }

    override fun millis(): Long {
        return System.currentTimeMillis()
    }

    override fun n(key: String?): Boolean {
        throw IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.")
    }

    override fun next(): Boolean {
        return false
    }

    override fun o(): Boolean {
        throw IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.")
    }

    override fun onPostMigrate(db: SqlDatabase) {
        // Rows whose last enqueue time is 0 are rewritten to -1, and rows with any other value are
        // left unchanged.
        db.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    /**
     * Any Throwable, checked or unchecked, is rethrown wrapped in a new RuntimeException with the
     * original as its cause.
     */
    fun callUnchecked(callable: Callable<*>): Any? {
        try {
            return callable.call()
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }
    }

    override fun resolve(node: ModelNode, value: ModelValue, flag: Boolean): ModelValue? {
        // Returns null for every node, value and flag.
        return null
    }

    companion object {
        @JvmField
        var instance: MediaCodecFactory? = null

        // Lazily allocates the shared 91-entry lookup table.
        @JvmStatic
        fun obtainLookupTable(): FloatArray {
            // Returns the array already stored on ArcSweepInterpolator. Otherwise a zero-filled
            // array is stored there, so later calls get that same instance.
            val table = ArcSweepInterpolator.lookupTable
            if (table != null) {
                return table
            }
            val created = FloatArray(91)
            ArcSweepInterpolator.lookupTable = created
            return created
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfig): MediaCodec {
            // The codec is created from the configured codec info's name, and that name also
            // labels the trace section.
            val name = config.codecInfo.name
            AppLogger.begin("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            AppLogger.end()
            return codec
        }
    }
}
