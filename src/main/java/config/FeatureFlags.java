package config;

public final class FeatureFlags {

    /** When set, no ANR report leaves the device. */
    public static volatile boolean reportingRestricted;

    private FeatureFlags() {
    }

    public static boolean isReportingRestricted() {
        return reportingRestricted;
    }
}
