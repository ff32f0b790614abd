/*
 * Builds a new object per get call, chosen by switchId: 0 a WebViewModel over the delegate's
 * PrefsHub, 1 a PrefsHub and 2 a PlayTimesStore over its SharedPrefsHolder, any other value a
 * SharedPrefsHolder wrapping its SharedPreferences.
 */
package app.viewmodels;

import android.content.SharedPreferences;
import app.config.PlayTimesStore;
import app.config.PrefsHub;
import storage.SharedPrefsHolder;

/** Dostawca, w którym {@code switchId} wybiera budowany obiekt. */
public final class ServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider delegate;
    public final int switchId;

    public ServiceProvider(javax.inject.Provider delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new WebViewModel((PrefsHub) this.delegate.get());
            case 1:
                return new PrefsHub((SharedPrefsHolder) this.delegate.get());
            case 2:
                return new PlayTimesStore((SharedPrefsHolder) this.delegate.get());
            // Any switchId outside 0 to 2, including negatives, ends up here, so the delegate must
            // then return SharedPreferences or the cast fails.
            default:
                return new SharedPrefsHolder((SharedPreferences) this.delegate.get());
        }
    }
}
