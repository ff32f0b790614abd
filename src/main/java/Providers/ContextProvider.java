package Providers;

import android.content.Context;

/** Provides the application context. */
public interface ContextProvider extends inject.Factory<Context> {
}
