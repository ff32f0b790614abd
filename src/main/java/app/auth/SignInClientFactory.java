package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientFactory
    extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(
      Context paramContext, Looper paramLooper,
      com.google.android.gms.common.internal.ClientSettings paramClientSettings, Object paramOptions,
      GoogleApiClient.ConnectionCallbacks paramCallbacks,
      GoogleApiClient.OnConnectionFailedListener paramListener) {
    // The options object must be a SignInHolder or the cast throws. Nothing else reads it.
    SignInHolder paramSignInHolder = (SignInHolder) paramOptions;
    // The options are not passed on; only context, looper, settings, callbacks and listener are.
    return new com.google.android.gms.signin.internal.SignInClientImpl(
        paramContext,
        paramLooper,
        paramClientSettings,
        paramCallbacks,
        paramListener);
  }

}
