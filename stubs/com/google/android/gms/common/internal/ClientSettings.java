// Plain stand-in for the sign-in services' client settings.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
