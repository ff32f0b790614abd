/*
 * Builds a fresh RecordStore on each get(), asking the injected provider for a RecordDao at that
 * call rather than at construction.
 */
package app.config;

public final class RecordStoreProvider implements javax.inject.Provider {

    public final javax.inject.Provider<app.dao.RecordDao> daoProvider;

    @Override
    public final Object get() {
        app.dao.RecordDao recordDao = daoProvider.get();
        return new RecordStore(recordDao);
    }

    public RecordStoreProvider(javax.inject.Provider<app.dao.RecordDao> daoProvider) {
        this.daoProvider = daoProvider;
    }
}
