/*
 * Carries one SharedPreferences in a final field; ScoreStore and PlayTimesStore are built from
 * such a holder.
 */
package storage;

import android.content.SharedPreferences;

/** Holds the app's preferences file. */
public final class SharedPrefsHolder {

    public final SharedPreferences preferences;

    public SharedPrefsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
