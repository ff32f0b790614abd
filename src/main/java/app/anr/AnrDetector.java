/*
 * Looks for an ANR that the system reports against this app and saves the main thread's stack when
 * one is found. It asks ActivityManager for processes in an error state and keeps only
 * not-responding entries whose uid matches this process. For each match it captures the main
 * looper thread's stack as a JSON array of strings and writes it, with the error's short message,
 * to a new AnrFile. The static lastStack is shared across calls to suppress repeats, and
 * CrashShield both short-circuits the method and absorbs any Throwable it raises.
 */
package app.anr;

import android.app.ActivityManager;
import android.os.Looper;

import report.AnrReports;

import crash.CrashShield;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import report.AnrFile;

import util.RingBuffer;

public final class AnrDetector {
    public static final int uid;
    public static final ScheduledExecutorService executor;
    /**
     * Holds the JSON text of the last saved stack; each new capture is compared against it.
     */
    public static String lastStack = "";

    public static final RingBuffer recentErrors = new RingBuffer(6);

    static {
        uid = android.os.Process.myUid();
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    public static void checkProcessErrors(final ActivityManager activityManager) {
        if (CrashShield.isCrashing(AnrDetector.class)) return;
        try {
            // The system may return null when no process is in an error state, so the loop is
            // guarded.
            final List<ActivityManager.ProcessErrorStateInfo> errors = activityManager.getProcessesInErrorState();
            if (errors != null) {
                for (ActivityManager.ProcessErrorStateInfo error : errors) {
                    if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                            error.uid == uid) {
                        final Thread     thread     = Looper.getMainLooper().getThread();
                        final JSONArray  stackTrace = new JSONArray();
                        final String     message    = error.shortMsg;
                        for (StackTraceElement element : thread.getStackTrace()) {
                            stackTrace.put(element.toString());
                        }
                        // The same main-thread stack is reported only once in a row
                        if (!stackTrace.toString().equals(lastStack) && AnrReports.isAppThread(thread)) {
                            // This is set before save(), so if saving throws, the same stack is
                            // not attempted again on the next check.
                            lastStack = stackTrace.toString();
                            new AnrFile(message, stackTrace.toString()).save();
                        }
                    }
                }
            }
        } catch (final Throwable t) {
            CrashShield.handleThrowable(AnrDetector.class, t);
        }
    }
}
