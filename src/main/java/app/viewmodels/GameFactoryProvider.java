package app.viewmodels;

import app.config.PrefsModule;
import app.config.RecordStore;
import app.config.ScoreStore;
import app.prefs.SharedPrefsHolder;

/** Dostawca, w którym {@code switchId} wybiera budowany obiekt. */
public final class GameFactoryProvider implements lsSlfYdXjoXJzmNmgzHJ.rcPaERvxidpaewGdrxyY_2 {
    public final DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2 delegate;
    public final int switchId;

    public GameFactoryProvider(DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2 provider, int i) {
        this.switchId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        // The delegate must return a RecordStore for 0 and a SharedPrefsHolder for any other
        // value, or get() throws ClassCastException.
        switch (this.switchId) {
            case 0:
                return new RecordsViewModel((RecordStore) this.delegate.get());
            case 1:
                return new PrefsModule((SharedPrefsHolder) this.delegate.get());
            // Every value other than 0 and 1 builds a ScoreStore.
            default:
                return new ScoreStore((SharedPrefsHolder) this.delegate.get());
        }
    }
}
