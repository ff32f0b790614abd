/*
 * Builds sign-in clients for the Api in SignInApi by returning a new SignInClientImpl wired to the
 * given context, looper, settings and listeners.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientFactory
    extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(
      Context context, Looper looper,
      com.google.android.gms.common.internal.ClientSettings clientSettings, Object options,
      GoogleApiClient.ConnectionCallbacks callbacks,
      GoogleApiClient.OnConnectionFailedListener listener) {
    // Throws ClassCastException if the options are neither a SignInHolder nor null.
    SignInHolder signInHolder = (SignInHolder) options;
    return new com.google.android.gms.signin.internal.SignInClientImpl(
        context,
        looper,
        clientSettings,
        callbacks,
        listener);
  }

}
