/*
 * Blocks the caller until a Play services Task finishes or a time limit passes, then turns the
 * task's final state into a return or an exception. The task's continuation runs on one shared
 * single-thread executor built in the static block. A JVM shutdown hook stops that executor
 * through PriorityTask.
 */
package app.concurrent;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
  /**
   * An unconfigurable wrapper, so callers cannot cast it back to a ThreadPoolExecutor and change
   * the pool.
   */
  public static final ExecutorService executor;

  static {
    ej.d_2 namedThreadFactory =
        new ej.d_2(new AtomicLong(1), 1);
    ThreadPoolExecutor.DiscardPolicy discardPolicy =
        new ThreadPoolExecutor.DiscardPolicy();
    // One core thread, one maximum thread and an unbounded queue. DiscardPolicy drops rejected
    // submissions silently, for example those made after shutdown.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L,
        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
        namedThreadFactory, discardPolicy);
    ExecutorService executorService =
        Executors.unconfigurableExecutorService(threadPoolExecutor);
    TimeUnit unit = TimeUnit.SECONDS;
    Runtime.getRuntime().addShutdownHook(new Thread(
        new PriorityTask(executorService),
        "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    executor = executorService;
  }

  public static void awaitTask(Task task)
      throws InterruptedException, TimeoutException {
    CountDownLatch latch = new CountDownLatch(1);
    // The latch is handed over with the continuation. The wait below ends when the latch reaches
    // zero or on timeout.
    f.b_2 latchCallback = new f.b_2(latch, 13);
    task.continueWith(executor, latchCallback);

    // Wait less on the main thread to limit blocking the UI
    if (Looper.getMainLooper() == Looper.myLooper()) {
      latch.await(3000L, TimeUnit.MILLISECONDS);
    } else {
      latch.await(4000L, TimeUnit.MILLISECONDS);
    }
    // The boolean returned by await is ignored, so the task's state decides the outcome. For
    // example, a task still running after 3000 ms on the main thread is not successful, canceled
    // or complete, so TimeoutException is thrown.
    if (task.isSuccessful()) {
      task.getResult();
      return;
    }
    // Cancellation is checked before isComplete because a canceled task also counts as complete. A
    // finished failure is wrapped in IllegalStateException.
    if (!task.isCanceled()) {
      if (!task.isComplete()) {
        throw new TimeoutException();
      }
      Exception exception =
          task.getException();
      throw new IllegalStateException(exception);
    }
    throw new CancellationException("Task is already canceled");
  }
}
