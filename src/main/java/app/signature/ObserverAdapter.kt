/*
 * Lets a one-argument function act as a LiveData Observer by forwarding each new value to it. Each
 * public constructor takes one handler type and records a kind number. onChanged and equals treat
 * every kind alike, and equality and hashCode both come from the wrapped function, so two adapters
 * around the same function compare equal and hash alike.
 */
package app.signature

import androidx.lifecycle.Observer
import app.alledor.logo.AILogoResultSuccessClickHandler
import app.alledor.photo.GeneratePhotoHandler
import app.async2.ImageResultFailFragmentLambda
import app.banana.handlers.ResultSuccessClickListener
import app.fashion.ShareFashionClickHandler
import app.brararel.GenerateVideoClickHandler
import app.savedvideo.SavedVideoClickHandler
import app.ui.result.ResultVideoClickHandler
import app.ui.suspend.LambdaDispatcher
import kotlin.jvm.internal.FunctionAdapter
import sharing.ShareAIExpandClickHandler
import ui.banana.BananaClickHandler

class ObserverAdapter private constructor(
    val kind: Int,
    val function: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {


    /**
     * Kind numbers run from 2 to 13 and skip 11; no public constructor sets 0 or 1.
     */
    constructor(function: LambdaDispatcher) : this(2, function)

    constructor(function: ShareAIExpandClickHandler) : this(3, function)

    constructor(function: GenerateVideoClickHandler) : this(4, function)

    constructor(function: ShareFashionClickHandler) : this(5, function)

    constructor(function: ResultVideoClickHandler) : this(6, function)

    constructor(function: SavedVideoClickHandler) : this(7, function)

    constructor(function: BananaClickHandler) : this(8, function)

    constructor(function: ResultSuccessClickListener) : this(9, function)

    constructor(function: ImageResultFailFragmentLambda) : this(10, function)


    constructor(function: AILogoResultSuccessClickHandler) : this(12, function)

    constructor(function: GeneratePhotoHandler) : this(13, function)

    override fun onChanged(value: Any?) {
        when (kind) {
            else -> (function as Function1<Any?, kotlin.Unit>).invoke(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        // The other side must be both an Observer and a FunctionAdapter, otherwise the two are
        // never equal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return when (kind) {
            else -> function == other.getFunctionDelegate()
        }
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, which compares function
     * delegates.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
