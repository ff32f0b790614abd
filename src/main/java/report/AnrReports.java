package report;

import java.io.File;

/** Where ANR reports are kept, and which threads count as this app's. */
public final class AnrReports {

    /** The app's files folder, set when the app starts. */
    public static volatile File filesDir;

    private AnrReports() {
    }

    /** The report folder under the app's files, or null before the app has started. */
    public static File reportDir() {
        if (filesDir == null) {
            return null;
        }
        File dir = new File(filesDir, "anr_reports");
        dir.mkdirs();
        return dir;
    }

    /** Whether the thread is running this app's own code. */
    public static boolean isAppThread(Thread thread) {
        for (StackTraceElement element : thread.getStackTrace()) {
            String className = element.getClassName();
            if (className.startsWith("pl.draletec.") || className.startsWith("app.")) {
                return true;
            }
        }
        return false;
    }
}
