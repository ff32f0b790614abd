/*
 * Builds the app's providers in dependency order and exposes the five that make view models. A
 * preferences provider, wrapped once, feeds several derived providers. The database provider feeds
 * the dao and the record store. The score, play-times and record-store providers are each shared
 * by more than one view model factory.
 */
package di;

import android.content.Context;

import app.config.RecordStoreProvider;
import app.dao.RecordDao;
import app.di.AppModule;
import app.di.PreferencesProvider;
import app.di.RecordDatabaseProvider;
import app.viewmodels.GameFactoryProvider;
import app.viewmodels.GameViewModelFactory;
import app.viewmodels.GameViewModelProvider;
import app.viewmodels.RecordDaoProvider;
import app.viewmodels.ServiceProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** The app's object graph, wired by hand from the provider classes; the database is built once. */
public final class AppComponentImpl {

    /** LoadViewModel. */
    public final RecordDaoProvider loadViewModelProvider;
    /** WebViewModel. */
    public final ServiceProvider webViewModelProvider;
    /** MenuViewModel. */
    public final GameViewModelFactory menuViewModelProvider;
    /** GameViewModel. */
    public final GameViewModelProvider gameViewModelProvider;
    /** RecordsViewModel. */
    public final GameFactoryProvider recordsViewModelProvider;

    public AppComponentImpl(AppModule appModule) {
        // Hands out the module's application context on every call.
        Provider<Context> contextProvider = () -> appModule.context;
        ServiceProvider prefsHolderProvider = new ServiceProvider(new PreferencesProvider(appModule, contextProvider), 3);
        ServiceProvider prefsHubProvider = new ServiceProvider(prefsHolderProvider, 1);
        ServiceProvider playTimesProvider = new ServiceProvider(prefsHolderProvider, 2);
        GameFactoryProvider scoreProvider = new GameFactoryProvider(prefsHolderProvider, 2);
        // DoubleCheck keeps the first database built and returns it on every later get, so all
        // daos share one database.
        Provider<Object> databaseProvider = DoubleCheck.provider(new RecordDatabaseProvider(appModule, contextProvider));
        RecordDaoProvider recordDaoProvider = new RecordDaoProvider(appModule, databaseProvider);
        // The store fetches its dao through this lambda, which casts what the dao provider returns
        // to RecordDao.
        RecordStoreProvider recordStoreProvider = new RecordStoreProvider(() -> (RecordDao) recordDaoProvider.get());

        // The public providers come last because each one takes providers built above.
        loadViewModelProvider = new RecordDaoProvider(prefsHubProvider);
        webViewModelProvider = new ServiceProvider(prefsHubProvider, 0);
        menuViewModelProvider = new GameViewModelFactory(scoreProvider, recordStoreProvider,
                new GameFactoryProvider(prefsHolderProvider, 1), playTimesProvider);
        gameViewModelProvider = new GameViewModelProvider(scoreProvider, playTimesProvider, recordStoreProvider);
        recordsViewModelProvider = new GameFactoryProvider(recordStoreProvider, 0);
    }
}
