/*
 * A single shared instance that accepts a dismiss event and does nothing with it.
 */
package app.callbacks

import app.events.DismissEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

object DismissLambda : Lambda<Unit>(1), Function1<DismissEvent, Unit> {
    override fun invoke(event: DismissEvent) {}
}
