package config;

import kotlin.Unit;

/** What a callback with nothing to return gives back: Kotlin's Unit. */
public final class ConfigDefaults {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private ConfigDefaults() {
    }
}
