/*
 * Shared state for DeferredEventHandler: a queue object fixed at construction, plus the volatile
 * listener and subscriber that the handler swaps.
 */
package app.codec;

import app.dispatch.EventRegistry;
import app.listeners.DefaultItemListener;
import app.shim.CompatShim;
import v4.PendingList;

import java.util.ArrayList;

public final class DeferredState {
    public final Object pendingEvents;
    public volatile Object listener;
    public volatile Object subscriber;

    public DeferredState(EventRegistry registry) {
        this.listener = new DefaultItemListener();
        this.pendingEvents = new ArrayList<>();
        this.subscriber = new CompatShim(27);
        // Registration comes last, so the handler sees all three fields already set; the
        // PendingList constructor leaves listener and subscriber null.
        registry.register(new DeferredEventHandler(this));
    }

    public DeferredState(PendingList pending) {
        this.pendingEvents = pending;
    }
}
