/*
 * Injection provider that returns the app's SharedPreferences file named "data". It gets a Context
 * from the injected provider on every get() call.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppModule;

import javax.inject.Provider;

public final class PreferencesProvider implements Provider {
    public final AppModule appModule;
    public final Provider<Context> contextProvider;

    public PreferencesProvider(final AppModule appModule, final Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final Context context = contextProvider.get();
        // MODE_PRIVATE limits access to this app's uid. Android caches preferences by name, so
        // repeated calls return the same instance.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sharedPreferences;
    }
}
