package common;

/** config.ConfigDefaults under the name these callers import. */
public final class ConfigDefaults extends config.ConfigDefaults {

    private ConfigDefaults() {
    }
}
