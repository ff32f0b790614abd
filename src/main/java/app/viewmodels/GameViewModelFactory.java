/*
 * Builds a fresh MenuViewModel on each get call by taking one object from each of four injected
 * providers (score store, record store, prefs module, play-times store) and casting it to the
 * matching constructor parameter. The providers are stored once by the constructor and read only
 * in get.
 */
package app.viewmodels;

import app.config.PlayTimesStore;
import app.config.PrefsModule;
import app.config.RecordStore;
import app.config.RecordStoreProvider;
import app.config.ScoreStore;

public final class GameViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ScoreStore> scoreStoreProvider;
    public final javax.inject.Provider<RecordStore> recordStoreProvider;
    public final javax.inject.Provider<PlayTimesStore> playTimesStoreProvider;
    public final javax.inject.Provider<PrefsModule> prefsModuleProvider;

    /**
     * Parameter order differs from field order. prefsModuleProvider needs switchId 1 to return a
     * PrefsModule, and playTimesStoreProvider needs switchId 2 to return a PlayTimesStore.
     */
    public GameViewModelFactory(javax.inject.Provider scoreStoreProvider, RecordStoreProvider recordStoreProvider, GameFactoryProvider prefsModuleProvider, ServiceProvider playTimesStoreProvider) {
        // The raw providers go into typed fields without any check, so a provider of the wrong
        // kind is accepted here and fails only later, in get.
        this.scoreStoreProvider = scoreStoreProvider;
        this.recordStoreProvider = recordStoreProvider;
        this.prefsModuleProvider = prefsModuleProvider;
        this.playTimesStoreProvider = playTimesStoreProvider;
    }

    @Override
    public final Object get() {
        // Providers are called left to right as score, record, prefs, play-times, each once per
        // call, so every MenuViewModel gets whatever new or shared instances those providers hand
        // out.
        return new MenuViewModel((ScoreStore) this.scoreStoreProvider.get(), (RecordStore) this.recordStoreProvider.get(), (PrefsModule) this.prefsModuleProvider.get(), (PlayTimesStore) this.playTimesStoreProvider.get());
    }
}
