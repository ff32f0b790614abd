package app.config;

import checks.KeyMatcher;

public final class PrefsHub {

    public final storage.SharedPrefsHolder prefs;

    /**
     * The holder is null-checked before storing, with the same label as the other stores.
     */
    public PrefsHub(storage.SharedPrefsHolder prefs) {
        KeyMatcher.checkNotNull("prefsCollector", prefs);
        this.prefs = prefs;
    }
}
