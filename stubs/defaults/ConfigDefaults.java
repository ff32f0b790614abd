// Stand-in for the remote-config SDK's defaults marker.
package defaults;

public enum ConfigDefaults {
    INSTANCE
}
