// Plain stand-in for the sign-in services' API definition (sign-in is not available here).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O> {

    public final AbstractClientBuilder<?, O> clientBuilder;
    public final ClientKey<?> clientKey;

    /**
     * Takes no name, unlike Play services' Api, whose constructor takes the API's name first.
     */
    public Api(AbstractClientBuilder<?, O> clientBuilder, ClientKey<?> clientKey) {
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);
    }
}
