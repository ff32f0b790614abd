/*
 * Builds a new GameViewModel on each get call from a score store, a play-times store and a record
 * store, each taken from its own injected provider and cast to the constructor's parameter type.
 */
package app.viewmodels;

import app.config.PlayTimesStore;
import app.config.RecordStore;
import app.config.RecordStoreProvider;
import app.config.ScoreStore;

public final class GameViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ScoreStore> scoreStoreProvider;
    public final javax.inject.Provider<RecordStore> recordStoreProvider;
    public final javax.inject.Provider<PlayTimesStore> playTimesStoreProvider;

    /**
     * playTimesStoreProvider must return a PlayTimesStore, as a ServiceProvider with switchId 2 does.
     */
    public GameViewModelProvider(javax.inject.Provider scoreStoreProvider, ServiceProvider playTimesStoreProvider, RecordStoreProvider recordStoreProvider) {
        // Assignment is unchecked, so a provider returning the wrong type is not caught here.
        this.scoreStoreProvider = scoreStoreProvider;
        this.playTimesStoreProvider = playTimesStoreProvider;
        this.recordStoreProvider = recordStoreProvider;
    }

    @Override
    public final Object get() {
        // Arguments are fetched in score, play-times, record order; a provider yielding another
        // type raises ClassCastException at this call.
        return new GameViewModel((ScoreStore) this.scoreStoreProvider.get(), (PlayTimesStore) this.playTimesStoreProvider.get(), (RecordStore) this.recordStoreProvider.get());
    }
}
