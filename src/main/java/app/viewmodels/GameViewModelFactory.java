package app.viewmodels;

import app.config.PlayTimesStore;
import app.config.PrefsModule;
import app.config.RecordStore;
import app.config.RecordStoreProvider;
import app.config.ScoreStore;

public final class GameViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ScoreStore> playerProvider;
    public final javax.inject.Provider<RecordStore> recordProvider;
    public final javax.inject.Provider<PlayTimesStore> scoreProvider;
    public final javax.inject.Provider<PrefsModule> viewModelProvider;

    /**
     * Parameter order differs from field order. provider3 needs switchId 1 to return a
     * PrefsModule, and provider4 needs switchId 2 to return a PlayTimesStore.
     */
    public GameViewModelFactory(javax.inject.Provider provider, RecordStoreProvider provider2, GameFactoryProvider provider3, ServiceProvider provider4) {
        this.playerProvider = provider;
        this.recordProvider = provider2;
        this.viewModelProvider = provider3;
        this.scoreProvider = provider4;
    }

    @Override
    public final Object get() {
        // Builds a new MenuViewModel on each call, so a provider of the wrong type fails here.
        return new MenuViewModel((ScoreStore) this.playerProvider.get(), (RecordStore) this.recordProvider.get(), (PrefsModule) this.viewModelProvider.get(), (PlayTimesStore) this.scoreProvider.get());
    }
}
