package crash;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Switches off a class whose work threw, so that it is not run again in this process. */
public final class CrashShield {

    private static final Set<Class<?>> crashing = Collections.synchronizedSet(new HashSet<>());

    private CrashShield() {
    }

    public static boolean isCrashing(Class<?> type) {
        return crashing.contains(type);
    }

    public static void handleThrowable(Class<?> type, Throwable throwable) {
        crashing.add(type);
        Log.w("CrashShield", type.getName() + " is switched off", throwable);
    }
}
