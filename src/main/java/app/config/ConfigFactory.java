/*
 * Supplies a new RemoteConfigLoader on every get(), with a shared provider instance kept in
 * InstanceHolder.
 */
package app.config;

public final class ConfigFactory implements javax.inject.Provider {

    @Override
    public final Object get() {
        return new RemoteConfigLoader();
    }

    public static final class InstanceHolder {

        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
