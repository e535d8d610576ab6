/*
 * Keeps a set of pending entries and checks, on the main thread only, that none remain.
 */
package app.viewmodel;

import android.os.Looper;

import com.ironsource.uh_2;

import java.util.HashSet;
import java.util.Iterator;

import reward.daily.ContextUtils;

public final class ResourceTracker {
    public final HashSet pending = new HashSet();

    public final void checkNoPending() {
        // The main looper's thread is cached in a shared static field on first use.
        if (ContextUtils.mainThread == null) {
            ContextUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ContextUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pending.iterator();
        // Any entry ends the call with an exception on the first pass, and an empty set returns
        // normally.
        while (it.hasNext()) {
            throw uh_2.g(it);
        }
    }
}
