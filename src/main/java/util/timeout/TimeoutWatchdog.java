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

    public TimeoutWatchdog(TimeoutTarget customTabsConnection, long timeoutMillis) {
        // Held weakly so the watchdog does not keep the target alive; a collected target gets no
        // callback.
        this.target = new WeakReference<>(customTabsConnection);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.expired = false;
        // The thread starts inside the constructor, so the countdown begins at construction.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the timeout elapses with the latch still closed.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutTarget customTabsConnection = this.target.get();
                if (customTabsConnection != null) {
                    customTabsConnection.onTimeout();
                    // Set only after the callback, and only if the target still existed.
                    this.expired = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutTarget customTabsConnection2 = this.target.get();
            if (customTabsConnection2 != null) {
                customTabsConnection2.onTimeout();
                this.expired = true;
            }
        }
    }
}
