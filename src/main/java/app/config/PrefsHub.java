/*
 * Holds a non-null shared preferences holder for other code to reach through its prefs field.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHub {

    public final storage.SharedPrefsHolder prefs;

    public PrefsHub(storage.SharedPrefsHolder prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefsCollector");
        this.prefs = prefs;
    }
}
