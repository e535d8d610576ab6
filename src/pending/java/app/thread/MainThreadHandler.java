/*
 * Holds the main-thread Handler and its lock on behalf of MainThreadExecutor, plus a four-thread
 * fixed pool built with PoolThreadFactory. On API 28 and later, createHandler delegates to
 * AsyncHandlerFactory. Earlier versions reflectively call Handler's non-public (Looper, Callback,
 * boolean) constructor with true.
 */
package app.thread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.compat.AsyncHandlerFactory;
import app.threading.PoolThreadFactory;

import com.bumptech.glide.c_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadHandler extends c_2 {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public volatile Handler handler;

    public MainThreadHandler() {
        this.executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(1));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.createAsync(looper);
        } else {
            try {
                Class[] parameterTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
                Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(parameterTypes);
                Object[] arguments = new Object[]{looper, null, true};
                return constructor.newInstance(arguments);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
        }
    }
}
