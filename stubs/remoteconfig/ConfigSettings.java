// Stand-in for the remote-config SDK's fetch settings.
package remoteconfig;

public final class ConfigSettings {

    public final long fetchTimeout;

    public ConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
    }

    public static final class Builder {
        public long fetchTimeout = 60L;
    }
}
