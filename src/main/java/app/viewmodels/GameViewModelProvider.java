package app.viewmodels;

import app.config.PlayTimesStore;
import app.config.RecordStore;
import app.config.RecordStoreProvider;
import app.config.ScoreStore;

public final class GameViewModelProvider implements lsSlfYdXjoXJzmNmgzHJ.rcPaERvxidpaewGdrxyY_2 {
    public final DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2<ScoreStore> playerProvider;
    public final DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2<RecordStore> recordProvider;
    public final DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2<PlayTimesStore> scoreProvider;

    /**
     * provider2 must return a PlayTimesStore, as a ServiceProvider with switchId 2 does.
     */
    public GameViewModelProvider(DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2 provider, ServiceProvider provider2, RecordStoreProvider provider3) {
        this.playerProvider = provider;
        this.scoreProvider = provider2;
        this.recordProvider = provider3;
    }

    @Override
    public final Object get() {
        // Builds a new GameViewModel on each call, asking every provider once.
        return new GameViewModel((ScoreStore) this.playerProvider.get(), (PlayTimesStore) this.scoreProvider.get(), (RecordStore) this.recordProvider.get());
    }
}
