@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.signature

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.dispatch4.VideoPlayerHelper
import app.ads.PremiumCodeStore
import coroutine.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import coroutinescope.CoroutineScope
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda whose work for [context] and [path] is picked by [caseIndex]:
 * a Glide bitmap load, a video frame, or a [PremiumCodeStore] call.
 */
class LoadBitmapSuspendLambda(
    val context: Context,
    val path: String,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Every start gets a fresh instance. An index above 5 becomes 5, and cases 0, 1, 4 and 5 all
     * take the bitmap-load path.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val c = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> LoadBitmapSuspendLambda(context, path, c, 0)
            1 -> LoadBitmapSuspendLambda(context, path, c, 1)
            2 -> LoadBitmapSuspendLambda(context, path, c, 2)
            3 -> LoadBitmapSuspendLambda(context, path, c, 3)
            4 -> LoadBitmapSuspendLambda(context, path, c, 4)
            else -> LoadBitmapSuspendLambda(context, path, c, 5)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LoadBitmapSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            2 -> {
                com.bumptech.glide.c_2.K(result)
                return PremiumCodeStore.activate(context, path)
            }
            3 -> {
                com.bumptech.glide.c_2.K(result)
                var bitmap: Bitmap? = null
                // The retriever is released in finally, even when setDataSource or frame
                // extraction throws.
                val retriever = MediaMetadataRetriever()
                try {
                    val file = VideoPlayerHelper.resolveFile(context, path)
                    retriever.setDataSource(file.absolutePath)
                    // Time 0 with OPTION_CLOSEST returns the frame nearest the start, not only a
                    // sync frame.
                    bitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    retriever.release()
                }
                return bitmap
            }
            else -> {
                com.bumptech.glide.c_2.K(result)
                var bitmap: Bitmap? = null
                // A failed or missing load is printed and returns null, so callers must handle a
                // null bitmap.
                try {
                    bitmap = com.bumptech.glide.b_2.d(context).j().I(path).K().get() as Bitmap?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return bitmap
            }
        }
    }
}
