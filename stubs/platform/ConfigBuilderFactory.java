// Stand-in for the remote-config SDK's component builder (the real service cannot be had here).
package platform;

import android.content.Context;

import remoteconfig.ConfigHolder;

/** Builds the remote-config holder; the app hands it its context at start, as the SDK's start-up would. */
public final class ConfigBuilderFactory {

    private static volatile Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static ConfigBuilderFactory create() {
        return new ConfigBuilderFactory();
    }

    public ConfigBuilderFactory register(Class<?> component) {
        return this;
    }

    public ConfigHolder build() {
        return new ConfigHolder(context);
    }
}
