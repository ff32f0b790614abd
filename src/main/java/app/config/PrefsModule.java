/*
 * Wraps a non-null shared preferences holder, which other code reaches through the public prefs
 * field.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsModule {

    public final storage.SharedPrefsHolder prefs;

    public PrefsModule(storage.SharedPrefsHolder prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefsCollector");
        this.prefs = prefs;
    }
}
