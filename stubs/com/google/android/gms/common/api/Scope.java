// Plain stand-in for the sign-in services' scope.
package com.google.android.gms.common.api;

public final class Scope {

    public final int version;
    public final String uri;

    public Scope(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }
}
