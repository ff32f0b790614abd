package app.config;

import checks.KeyMatcher;

public final class PrefsModule {

    public final storage.SharedPrefsHolder prefs;

    /**
     * The holder is null-checked before storing, under the label prefsCollector.
     */
    public PrefsModule(storage.SharedPrefsHolder prefs) {
        KeyMatcher.checkNotNull("prefsCollector", prefs);
        this.prefs = prefs;
    }
}
