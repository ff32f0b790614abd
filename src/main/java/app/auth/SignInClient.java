package app.auth;

import YlEpDNLBhzBHNMaSlamM.UMrRYwSZcXQwFqCzIQEz_2;
import signin.SignInCallbacks;

/**
 * Sign-in client contract; callers supply callbacks through setSignInCallbacks.
 */
public interface SignInClient
    extends com.google.android.gms.common.api.rDHOualCHXqKMIXEZQcT_2.XUJhrFTBvYxTxgDsMcVC_2 {

  void onSignInComplete(UMrRYwSZcXQwFqCzIQEz_2
       paramResultHolder, boolean paramBoolean);

  void onConnected();

  void onConnectionFailed();

  void setSignInCallbacks(SignInCallbacks paramSignInCallbacks);

}
