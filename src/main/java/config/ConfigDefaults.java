package config;

import kotlin.Unit;

/** What a callback with nothing to return gives back: Kotlin's Unit. */
public class ConfigDefaults {

    public static final Unit INSTANCE = Unit.INSTANCE;

    protected ConfigDefaults() {
    }
}
