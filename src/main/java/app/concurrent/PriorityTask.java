/*
 * Wraps one of two jobs as a Runnable that first lowers its thread's priority, then either runs a
 * given Runnable or shuts down a given executor; the constructor used fixes type, which picks the
 * branch in run().
 */
package app.concurrent;

import android.os.Process;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PriorityTask implements Runnable {
  // 0 runs the wrapped runnable, 1 shuts down the wrapped executor
  public final int type;
  public final Object target;

  public PriorityTask(Runnable runnable) {
    this.type = 0;
    this.target = runnable;
  }

  public PriorityTask(ExecutorService executorService) {
    this.type = 1;
    TimeUnit unit = TimeUnit.SECONDS;
    this.target = executorService;
  }

  @Override
  public final void run() {
    // Linux priority 10 ranks below the default of 0, so whichever thread calls run() yields CPU
    // to normal threads.
    Process.setThreadPriority(10);
    switch (this.type) {
      case 0:
        ((Runnable) this.target).run();
        return;
      default:
        ExecutorService executorService = (ExecutorService) this.target;
        try {
          // Queued work may finish for up to 2 seconds; after that, shutdownNow interrupts running
          // tasks and drops the queue.
          executorService.shutdown();
          if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
            executorService.shutdownNow();
            return;
          }
          return;
        } catch (InterruptedException e) {
          Locale locale = Locale.US;
          // If the wait is interrupted, the graceful period is abandoned and the executor is
          // stopped at once.
          executorService.shutdownNow();
          return;
        }
    }
  }
}
