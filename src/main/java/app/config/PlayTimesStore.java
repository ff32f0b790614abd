/*
 * Keeps a running play-times counter in shared preferences, and treats it as 10 when nothing has
 * been stored yet.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class PlayTimesStore {

    public final storage.SharedPrefsHolder prefs;

    public final void addPlayTimes(int playTimes) {
        storage.SharedPrefsHolder prefs = this.prefs;
        // The read and the write use the same key and default, so with nothing stored
        // addPlayTimes(5) writes 15.
        prefs.preferences.edit().putInt("play-times", prefs.preferences.getInt("play-times", 10) + playTimes).apply();
    }

    public final int getPlayTimes() {
        return prefs.preferences.getInt("play-times", 10);
    }

    public PlayTimesStore(storage.SharedPrefsHolder prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefsCollector");
        this.prefs = prefs;
    }
}
