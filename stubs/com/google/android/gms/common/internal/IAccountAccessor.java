// Plain stand-in for the sign-in services' account accessor.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
