/*
 * Runs one of two background jobs as a coroutine body: decoding the image at path into a Bitmap
 * through Glide, or handing appContext and path to PremiumCodeStore.activate. invoke asks create
 * for a fresh copy holding the same fields and runs invokeSuspend on that copy straight away, so
 * one instance can be started any number of times without sharing run state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.signature

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.ads.PremiumCodeStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda whose work for [appContext] and [path] is picked by [caseIndex]:
 * a Glide bitmap load or a [PremiumCodeStore] call.
 */
class LoadBitmapSuspendLambda(
    val appContext: Context,
    val path: String,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Every start gets a fresh instance. An index above 5 becomes 5, and every case but 2
     * takes the bitmap-load path.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val c = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> LoadBitmapSuspendLambda(appContext, path, c, 0)
            1 -> LoadBitmapSuspendLambda(appContext, path, c, 1)
            2 -> LoadBitmapSuspendLambda(appContext, path, c, 2)
            3 -> LoadBitmapSuspendLambda(appContext, path, c, 3)
            4 -> LoadBitmapSuspendLambda(appContext, path, c, 4)
            else -> LoadBitmapSuspendLambda(appContext, path, c, 5)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The copy is started with a successful Unit result, so the getOrThrow checks below pass
        // on this path.
        return (create(p1, p2) as LoadBitmapSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            2 -> {
                // A failed result passed in on resumption is rethrown here before any work starts;
                // a successful value is discarded.
                result.getOrThrow()
                return PremiumCodeStore.activate(appContext, path)
            }
            else -> {
                result.getOrThrow()
                var bitmap: Bitmap? = null
                try {
                    // submit().get() blocks the current thread until Glide finishes or fails the
                    // load.
                    bitmap = com.bumptech.glide.Glide.with(appContext).asBitmap().load(path).submit().get()
                } catch (e: Exception) {
                    // Any load failure is only logged, so the caller gets null rather than an
                    // exception and must check for it.
                    e.printStackTrace()
                }
                return bitmap
            }
        }
    }
}
