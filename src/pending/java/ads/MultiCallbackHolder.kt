/*
 * Implements three unrelated callback interfaces over the same four untyped slots. Each method
 * casts the slots to the types it needs: b builds a component from a container, onCancel cancels a
 * fragment view animation, and onConsentInfoUpdateFailure forwards the failure to ConsentManager.
 */
package ads

import android.view.View
import androidx.appcompat.widget.z_2
import androidx.fragment.app.k_2
import androidx.fragment.app.u1_2
import androidx.fragment.app.y0_2
import com.telnemex.ConsentManager
import app.dispatch.f_2
import app.dispatch.t_2
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.m0_2
import app.executors.h_2

class MultiCallbackHolder(
    val first: Any?, val second: Any?, val third: Any?, val fourth: Any?,
) : mh.d_2, x3.d_2, f_2 {
    /**
     * Each slot is used as a t_2 key to fetch an executor from the container, and the fourth key
     * must resolve to a ScheduledExecutorService.
     */
    override fun b(container: z_2): Any =
        ci.d_2(
            container.a(h_2::class.java) as h_2,
            container.l(uj.e_2::class.java),
            container.s(first as t_2) as Executor,
            container.s(second as t_2) as Executor,
            container.s(third as t_2) as Executor,
            container.s(fourth as t_2) as ScheduledExecutorService,
        )

    override fun onCancel() {
        val view = first as View
        val controller = second as k_2
        val animationInfo = third as androidx.fragment.app.f_2
        val operation = fourth as u1_2
        // The animation is cleared first, and only then is the view transition ended through the
        // controller's a field.
        view.clearAnimation()
        controller.a.endViewTransition(view)
        animationInfo.a()
        // The operation's string form is built only when y0_2.G(2) returns true, and the result is
        // not stored.
        if (y0_2.G(2)) {
            Objects.toString(operation)
        }
    }

    override fun onConsentInfoUpdateFailure(error: mh.j_2) {
        ConsentManager.handleInfoUpdateFailed(first as h0_2, second as m0_2, third as Function1<*, *>, fourth as ConsentManager, error)
    }
}
