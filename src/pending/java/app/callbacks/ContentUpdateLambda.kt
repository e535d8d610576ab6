/*
 * Deferred content update: when invoked with a composer, it forwards the captured content
 * arguments to Preconditions.updateContent.
 */
package app.callbacks

import app.base.Preconditions
import app.content.CodecCallbacks
import app.runtime.Composer
import app.runtime.updateChangedFlags
import app.state.ContentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class ContentUpdateLambda(
    val label: String,
    val state: ContentState,
    val callbacks: CodecCallbacks,
    val count: Int,
    val enabled: Boolean,
    val width: Int,
    val height: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit on the captured flags before recomputing them; the changed value
        // passed to invoke is not used.
        val changedFlags = updateChangedFlags(flags or 1)
        Preconditions.updateContent(
            label, state, callbacks, count, enabled, width, height, composer, changedFlags)
    }
}
