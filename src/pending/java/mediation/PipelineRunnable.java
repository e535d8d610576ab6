/*
 * Defers one of three fixed static calls with six captured arguments, so the call can be posted
 * and run later. Kinds 0 and 1 go to the static b and a of the mbridge pipeline class a_2, and any
 * other kind goes to the ironsource j_2.b. Arguments are held as Object and cast only in run, so a
 * wrong type throws ClassCastException when run executes.
 */
package mediation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.j_2;
import com.ironsource.mediationsdk.o_2;
import com.ironsource.v3_2;
import com.mbridge.msdk.config.component.base.b_2;

import java.util.Map;

public final class PipelineRunnable implements Runnable {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final int kind;

    /**
     * The argument order must match the target call's parameter order for the given kind. Nothing
     * is checked here.
     */
    public PipelineRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.mbridge.msdk.config.component.pipeline.a_2.b((com.mbridge.msdk.config.component.pipeline.a_2) this.first, (b_2) this.second, (Map) this.third, (com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2) this.fourth, (String) this.fifth, (String) this.sixth);
                return;
            case 1:
                com.mbridge.msdk.config.component.pipeline.a_2.a((com.mbridge.msdk.config.component.pipeline.a_2) this.first, (b_2) this.second, (Map) this.third, (com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2) this.fourth, (String) this.fifth, (String) this.sixth);
                return;
            default:
                j_2.b((o_2) this.first, (View) this.second, (ISBannerSize) this.third, (Context) this.fourth, (FrameLayout.LayoutParams) this.fifth, (v3_2) this.sixth);
                return;
        }
    }
}
