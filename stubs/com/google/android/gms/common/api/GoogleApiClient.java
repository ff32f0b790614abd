// Plain stand-in for the sign-in services' client callbacks.
package com.google.android.gms.common.api;

public final class GoogleApiClient {

    private GoogleApiClient() {
    }

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
