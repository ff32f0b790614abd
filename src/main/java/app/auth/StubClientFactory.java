package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Every build request fails with NoSuchMethodError, so this factory must not be reached at run
 * time.
 */
public final class StubClientFactory
    extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(
      Context paramContext, Looper paramLooper,
      com.google.android.gms.common.internal.ClientSettings paramClientSettings, Object paramOptions,
      GoogleApiClient.ConnectionCallbacks paramCallbacks,
      GoogleApiClient.OnConnectionFailedListener paramListener) {
    throw new NoSuchMethodError();
  }

}
