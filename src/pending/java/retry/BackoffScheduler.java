/*
 * Holds retry timing constants (start 1000 ms, cap 30000 ms, multiplier 1.3, randomization 0.7)
 * together with an executor, a delay policy, a Random, and mutable state: the pending future, the
 * current delay and a first-attempt flag.
 */
package retry;

import scheduling.DelayPolicy;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class BackoffScheduler {
    public ScheduledFuture future;

    public long currentDelayMs;

    public final ScheduledExecutorService executor;

    public final DelayPolicy delayPolicy;

    public final Random random = new Random();

    public boolean firstAttempt = true;

    public final long initialDelayMs = 1000;

    public final long maxDelayMs = 30000;

    public final double backoffMultiplier = 1.3d;

    public final double randomizationFactor = 0.7d;

    public BackoffScheduler(ScheduledExecutorService scheduledExecutorService, DelayPolicy delayPolicy) {
        this.executor = scheduledExecutorService;
        this.delayPolicy = delayPolicy;
    }
}
