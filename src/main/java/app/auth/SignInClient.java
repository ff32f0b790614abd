/*
 * Extends the Play services client contract with a sign-in completion notice, connection and
 * failure notices, and a setter for sign-in callbacks.
 */
package app.auth;

import com.google.android.gms.common.internal.IAccountAccessor;
import signin.SignInCallbacks;

public interface SignInClient
    extends com.google.android.gms.common.api.Api.Client {

  void onSignInComplete(IAccountAccessor
       paramResultHolder, boolean paramBoolean);

  void onConnected();

  void onConnectionFailed();

  void setSignInCallbacks(SignInCallbacks callbacks);

}
