// Plain stand-in for the sign-in services' callbacks.
package signin;

public interface SignInCallbacks {
}
