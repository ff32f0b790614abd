/*
 * Keeps a running score total in shared preferences and treats a missing value as 0.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreStore {

    public final storage.SharedPrefsHolder prefs;

    public final void addScore(int score) {
        storage.SharedPrefsHolder prefs = this.prefs;
        // Adds onto the stored total: with nothing stored, addScore(7) writes 7, and a following
        // addScore(3) writes 10.
        prefs.preferences.edit().putInt("score", prefs.preferences.getInt("score", 0) + score).apply();
    }

    public final int getScore() {
        return prefs.preferences.getInt("score", 0);
    }

    public ScoreStore(storage.SharedPrefsHolder prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefsCollector");
        this.prefs = prefs;
    }
}
