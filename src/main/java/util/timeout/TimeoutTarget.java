package util.timeout;

/** What TimeoutWatchdog tells when its latch is not released in time. */
public interface TimeoutTarget {
    void onTimeout();
}
