/*
 * Client builder that never builds anything: each buildClient call throws NoSuchMethodError, so
 * any attempt to obtain a client through it fails.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class StubClientFactory
    extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(
      Context context, Looper looper,
      com.google.android.gms.common.internal.ClientSettings clientSettings, Object options,
      GoogleApiClient.ConnectionCallbacks callbacks,
      GoogleApiClient.OnConnectionFailedListener listener) {
    throw new NoSuchMethodError();
  }

}
