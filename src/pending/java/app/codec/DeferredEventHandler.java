/*
 * Buffers item events until a deferred listener is installed. onItemChanged queues each item in
 * the shared DeferredState while the default listener is in place. onTaskResult registers with the
 * task's component registry and, under the same lock, swaps in a new listener and a new
 * subscriber, which onBundle then reaches.
 */
package app.codec;

import android.os.Bundle;

import app.concurrent.DismissOwner;
import app.dialog.video.Day7Binding;
import app.feature.mixed.TaggedHolder;
import app.holder2.TaggedHolder2;
import app.listeners.DefaultItemListener;
import app.listeners.ItemListener;
import usecases.GetTokenUseCase;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import components.ComponentRegistry;
import components.ComponentSource;
import events.EventSink;
import tasks.TaskCallback;
import tasks.TaskResult;

public final class DeferredEventHandler implements ItemListener, EventSink, TaskCallback {

    public final DeferredState state;

    public DeferredEventHandler(DeferredState state) {
        this.state = state;
    }

    @Override
    public void onItemChanged(DismissOwner item) {
        synchronized (state) {
            // Events are queued while the default listener is still in place.
            if (state.listener instanceof DefaultItemListener) {
                ArrayList<DismissOwner> events = (ArrayList<DismissOwner>) state.pendingEvents;
                events.add(item);
            }
            ((ItemListener) state.listener).onItemChanged(item);
        }
    }

    @Override
    public void onTaskResult(TaskResult task) {
        ComponentSource holder = (ComponentSource) task.get();
        CallbackAdapter adapter = new CallbackAdapter(holder);
        TaggedHolder tagArg1 = new TaggedHolder((byte) 0, 21);
        ComponentRegistry holder2 = (ComponentRegistry) holder;
        GetTokenUseCase deferred = holder2.registerListener("clx", tagArg1);
        // Tries the "clx" key first and falls back to "crash"; if both return null, the handler
        // returns and the state keeps its default listener and subscriber.
        if (deferred == null) deferred = holder2.registerListener("crash", tagArg1);
        if (deferred == null) return;

        TaggedHolder2 listener = new TaggedHolder2(25, '\0');
        Object defaultValue = Day7Binding.DEFAULT;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Day7Binding subscriber = new Day7Binding(adapter);

        synchronized (state) {
            // Each queued item is stored in listener.target in turn, so the target ends as the
            // last queued item; an empty queue leaves it unchanged.
            for (DismissOwner item : (ArrayList<DismissOwner>) state.pendingEvents) {
                listener.target = item;
            }
            tagArg1.secondary = listener;
            tagArg1.primary = subscriber;
            state.listener = listener;
            state.subscriber = subscriber;
        }
    }

    @Override
    public void onBundle(Bundle bundle) {
        ((EventSink) state.subscriber).onBundle(bundle);
    }
}
