// Stand-in for the remote-config SDK: the component that a holder is registered under.
package remoteconfig;

public final class ConfigComponent {
}
