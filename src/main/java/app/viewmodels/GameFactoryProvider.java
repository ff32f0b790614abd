/*
 * Builds a new object on each get call, picking its type by switchId: 0 gives a RecordsViewModel
 * over the delegate's RecordStore, 1 a PrefsModule and any other value a ScoreStore, both over the
 * delegate's SharedPrefsHolder.
 */
package app.viewmodels;

import app.config.PrefsModule;
import app.config.RecordStore;
import app.config.ScoreStore;
import storage.SharedPrefsHolder;

/** Dostawca, w którym {@code switchId} wybiera budowany obiekt. */
public final class GameFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider delegate;
    public final int switchId;

    public GameFactoryProvider(javax.inject.Provider delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new RecordsViewModel((RecordStore) this.delegate.get());
            case 1:
                return new PrefsModule((SharedPrefsHolder) this.delegate.get());
            // Any switchId other than 0 or 1, including negatives, lands here, so the delegate
            // must then return a SharedPrefsHolder or the cast throws ClassCastException.
            default:
                return new ScoreStore((SharedPrefsHolder) this.delegate.get());
        }
    }
}
