/*
 * Thread that starts itself on construction and waits on a one-count latch for up to the timeout.
 * If the latch is not counted down in time, or the wait is interrupted, it calls the target's
 * onTimeout and sets expired. The target is held weakly, so a collected target gets no call and
 * expired stays false.
 */
package util.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Notifies the target if the latch is not released within the timeout or the wait is interrupted.
public final class TimeoutWatchdog extends Thread {
    public boolean expired;
    public final CountDownLatch latch;
    public final long timeoutMillis;
    public final WeakReference<TimeoutTarget> target;

    public TimeoutWatchdog(TimeoutTarget timeoutTarget, long timeoutMillis) {
        this.target = new WeakReference<>(timeoutTarget);
        this.timeoutMillis = timeoutMillis;
        // A single countDown by the owner releases the wait and cancels the timeout.
        this.latch = new CountDownLatch(1);
        this.expired = false;
        // Starting here means the timeout is counted from construction.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the time ran out before the count reached zero.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutTarget timeoutTarget = this.target.get();
                if (timeoutTarget != null) {
                    timeoutTarget.onTimeout();
                    this.expired = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutTarget timeoutTarget = this.target.get();
            if (timeoutTarget != null) {
                timeoutTarget.onTimeout();
                this.expired = true;
            }
        }
    }
}
