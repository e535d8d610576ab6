package com.brivaza.global.alledor.testing;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * Lets coroutine delays elapse at once: every timed park of a coroutine event loop moves a
 * virtual clock forward instead of sleeping. Jumps only between install and uninstall; the one
 * clock stays in place after that and never runs back, since a delay queued ahead of it (a
 * loop a test left running) would otherwise hold back every later delay of the JVM.
 */
public final class FastForwardTime extends AbstractTimeSource {
    private static final long MAX_JUMP_NANOS = 3_600_000_000_000L;
    private static final FastForwardTime CLOCK = new FastForwardTime();

    private volatile long offsetNanos = 0L;
    private volatile boolean jumping = false;

    public static FastForwardTime install() {
        CLOCK.jumping = true;
        AbstractTimeSourceKt.mockTimeSource(CLOCK);
        return CLOCK;
    }

    public static void uninstall() {
        CLOCK.jumping = false;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis() + offsetNanos / 1_000_000L;
    }

    @Override
    public long nanoTime() {
        return System.nanoTime() + offsetNanos;
    }

    @Override
    public Runnable wrapTask(Runnable block) {
        return block;
    }

    @Override
    public void trackTask() {
    }

    @Override
    public void unTrackTask() {
    }

    @Override
    public void registerTimeLoopThread() {
    }

    @Override
    public void unregisterTimeLoopThread() {
    }

    @Override
    public void parkNanos(Object blocker, long nanos) {
        if (!jumping) {
            LockSupport.parkNanos(blocker, nanos);
            return;
        }
        // A short real pause lets other threads hand in work before the clock jumps.
        LockSupport.parkNanos(blocker, Math.min(nanos, 2_000_000L));
        // An unbounded park (a loop with nothing scheduled) does not move the clock.
        if (nanos < MAX_JUMP_NANOS) {
            synchronized (this) {
                offsetNanos += nanos;
            }
        }
    }

    @Override
    public void unpark(Thread thread) {
        LockSupport.unpark(thread);
    }
}
