package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientFactory
    extends com.google.android.gms.common.api.rDHOualCHXqKMIXEZQcT_2.rDHOualCHXqKMIXEZQcT_3 {

  @Override
  public final com.google.android.gms.common.api.rDHOualCHXqKMIXEZQcT_2.XUJhrFTBvYxTxgDsMcVC_2 rDHOualCHXqKMIXEZQcT(
      Context paramContext, Looper paramLooper,
      YlEpDNLBhzBHNMaSlamM.KNPUTRkQXKVjETsxZhol_2 paramClientSettings, Object paramOptions,
      GoogleApiClient.rcPaERvxidpaewGdrxyY_2 paramCallbacks,
      GoogleApiClient.KNPUTRkQXKVjETsxZhol_2 paramListener) {
    // The options object must be a SignInHolder or the cast throws. Nothing else reads it.
    SignInHolder paramSignInHolder = (SignInHolder) paramOptions;
    // The options are not passed on; only context, looper, settings, callbacks and listener are.
    return new yWEFFxQUHcHZvxmPLThK.rDHOualCHXqKMIXEZQcT_2(
        paramContext,
        paramLooper,
        paramClientSettings,
        paramCallbacks,
        paramListener);
  }

}
