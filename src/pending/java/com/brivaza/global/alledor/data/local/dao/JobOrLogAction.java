package com.brivaza.global.alledor.data.local.dao;

import analytics.Analytics;

import k2.j_2;
import k2.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function objects that each use the captured string argument, chosen by kind:
 *   - kind 0: runs a JobDao_Impl operation on a connection
 *   - kind 1: logs a successful ad load
 *   - default: applies the string to the given receiver
 */
public final class JobOrLogAction implements Function1 {

    public final int kind;
    public final String text;

    public JobOrLogAction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg0) {
        j_2 modifierHostState;
        switch (kind) {
            case 0: {
                // The argument must be a connection here. text is passed on unchanged.
                return JobDao_Impl.invokeClearJobsByBitMapPath(text, (r8.a_2) arg0);
            }
            case 1: {
                // For kind 1 the argument must be a String, or the cast throws. Only the captured
                // text is logged.
                String ad = (String) arg0;
                Analytics.log("SplashScreen :Load ads success  " + text);
                return Unit.a;
            }
            default: {
                // The argument must be a j_2 here. Both calls use the same receiver, in this
                // order.
                modifierHostState = (j_2) arg0;
                u_2.a(modifierHostState, text);
                u_2.b(modifierHostState);
                return Unit.a;
            }
        }
    }
}
