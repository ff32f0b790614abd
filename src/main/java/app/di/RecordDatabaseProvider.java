/*
 * Injection provider that builds the Room RecordDatabase stored in the file "record-db". It uses
 * the Context supplied by the injected provider.
 */
package app.di;

import android.content.Context;

import app.di.AppModule;

import javax.inject.Provider;

import androidx.room.Room;

import pl.draletec.data.local.database.RecordDatabase;

public final class RecordDatabaseProvider implements Provider {
    public final AppModule appModule;
    public final Provider<Context> contextProvider;

    public RecordDatabaseProvider(final AppModule appModule, final Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final Context context = contextProvider.get();
        // A new database object is built on each call, so keeping one shared instance depends on
        // how this provider is scoped.
        return (RecordDatabase) Room.databaseBuilder(context, RecordDatabase.class, "record-db").build();
    }
}
