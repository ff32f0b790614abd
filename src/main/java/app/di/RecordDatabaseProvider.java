package app.di;

import android.content.Context;

import inject.Factory;

import app.di.AppModule;

import Providers.Provider;

import storage.RoomBuilder;

import pl.draletec.data.local.database.RecordDatabase;

public final class RecordDatabaseProvider implements Provider {
    public final AppModule appModule;
    public final Factory<Context> contextProvider;

    public RecordDatabaseProvider(final AppModule appModule, final Factory<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final Context context = contextProvider.get();
        return (RecordDatabase) RoomBuilder.databaseBuilder(context, RecordDatabase.class, "record-db").build();
    }
}
