package com.brivaza.global.alledor.data.local.dao;

import analytics.Analytics;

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
        switch (kind) {
            default: {
                // For kind 1 the argument must be a String, or the cast throws. Only the captured
                // text is logged.
                String ad = (String) arg0;
                Analytics.log("SplashScreen :Load ads success  " + text);
                return Unit.INSTANCE;
            }
        }
    }
}
