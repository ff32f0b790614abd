package app.viewmodels;

import app.config.PlayTimesStore;
import app.config.RecordStore;
import app.config.RecordStoreProvider;
import app.config.ScoreStore;

public final class GameViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ScoreStore> playerProvider;
    public final javax.inject.Provider<RecordStore> recordProvider;
    public final javax.inject.Provider<PlayTimesStore> scoreProvider;

    /**
     * provider2 must return a PlayTimesStore, as a ServiceProvider with switchId 2 does.
     */
    public GameViewModelProvider(javax.inject.Provider provider, ServiceProvider provider2, RecordStoreProvider provider3) {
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
