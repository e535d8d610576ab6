/*
 * Provides a lazily created, process-wide singleton that posts Runnables to the Android main
 * looper through a handler made on the first post. Both the singleton and the handler use
 * double-checked locking on volatile fields, so concurrent first calls create only one of each. A
 * static IndexedExecutor, constructed with argument 2, is also created when the class loads.
 */
package app.thread;

import android.os.Looper;

import com.bumptech.glide.c_2;

import app.executors.IndexedExecutor;

public final class MainThreadExecutor extends c_2 {
    public static final IndexedExecutor fixedPool = new IndexedExecutor(2);
    public static volatile MainThreadExecutor instance = null;
    public final MainThreadHandler handlerHolder = new MainThreadHandler();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (MainThreadExecutor.class) {
                if (instance == null) {
                    instance = new MainThreadExecutor();
                }
            }
            return instance;
        }
    }

    public final void post(Runnable runnable) {
        MainThreadHandler holder = this.handlerHolder;
        // Lazily creates the main-thread handler with double-checked locking.
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = MainThreadHandler.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }
}
