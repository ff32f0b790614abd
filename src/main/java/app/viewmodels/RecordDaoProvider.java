/*
 * Provides either a LoadViewModel or a RecordDao, decided by which constructor built it: the
 * ServiceProvider form sets switchId 0 and the AppModule form sets 1. In case 0 a
 * RemoteConfigLoader comes from ConfigFactory's shared instance and a PrefsHub from the stored
 * ServiceProvider; in case 1 the DAO is read from a RecordDatabase given by the other provider.
 */
package app.viewmodels;

import app.config.ConfigFactory;
import app.config.PrefsHub;
import app.config.RemoteConfigLoader;
import app.dao.RecordDao;
import app.di.AppModule;
import pl.draletec.data.local.database.RecordDatabase;

import kotlin.jvm.internal.Intrinsics;

/** Dostawca, w którym {@code switchId} wybiera budowany obiekt. */
public final class RecordDaoProvider implements javax.inject.Provider {
    public final int switchId;
    public final javax.inject.Provider databaseProvider;
    /**
     * Holds the AppModule or the ServiceProvider; get casts it back by switchId, so each
     * constructor must set both fields as a pair.
     */
    public final Object source;

    public RecordDaoProvider(AppModule appModule, javax.inject.Provider provider) {
        this.switchId = 1;
        this.source = appModule;
        this.databaseProvider = provider;
    }

    public RecordDaoProvider(ServiceProvider serviceProvider) {
        this.switchId = 0;
        this.databaseProvider = ConfigFactory.InstanceHolder.INSTANCE;
        this.source = serviceProvider;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new LoadViewModel((RemoteConfigLoader) this.databaseProvider.get(), (PrefsHub) ((javax.inject.Provider) this.source).get());
            default:
                AppModule appModule = (AppModule) this.source;
                RecordDatabase recordDatabase = (RecordDatabase) this.databaseProvider.get();
                // Calling getClass throws NullPointerException for a null module, after the
                // database has already been fetched.
                appModule.getClass();
                Intrinsics.checkNotNullParameter(recordDatabase, "recordDatabase");
                RecordDao recordDao = recordDatabase.getRecordDao();
                if (recordDao != null) {
                    return recordDao;
                }
                // A null DAO is never returned; the provider fails instead.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
