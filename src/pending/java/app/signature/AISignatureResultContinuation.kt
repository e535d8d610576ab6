/*
 * Keeps the suspended state of the fragment's saveBitmapToPictures routine: the fields keep its
 * working values (bitmap, file, refs, error, cancel flag) across a suspension, and label marks
 * where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.signature

import android.graphics.Bitmap
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import kotlin.coroutines.jvm.internal.ContinuationImpl
import java.io.File
import kotlin.jvm.internal.Ref

class AISignatureResultContinuation(
    val fragment: AISignatureResultSuccessFragment,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var bitmap: Bitmap? = null
    var firstRef: kotlin.jvm.internal.Ref.ObjectRef<*>? = null
    var secondRef: kotlin.jvm.internal.Ref.ObjectRef<*>? = null
    var error: Throwable? = null
    var file: File? = null
    var pathRef: kotlin.jvm.internal.Ref.ObjectRef<*>? = null
    var cancelled: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Setting the top bit marks the next call as a resume with this object rather than a fresh
        // start.
        this.label = this.label or Integer.MIN_VALUE;
        this.result = result;
        // Re-enters the save routine with this object so it carries on from the stored label and
        // fields.
        return fragment.saveBitmapToPictures(null, false, this);
    }
}
