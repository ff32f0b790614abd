package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Every build request fails with NoSuchMethodError, so this factory must not be reached at run
 * time.
 */
public final class StubClientFactory
    extends com.google.android.gms.common.api.rDHOualCHXqKMIXEZQcT_2.rDHOualCHXqKMIXEZQcT_3 {

  @Override
  public final com.google.android.gms.common.api.rDHOualCHXqKMIXEZQcT_2.XUJhrFTBvYxTxgDsMcVC_2 rDHOualCHXqKMIXEZQcT(
      Context paramContext, Looper paramLooper,
      YlEpDNLBhzBHNMaSlamM.KNPUTRkQXKVjETsxZhol_2 paramClientSettings, Object paramOptions,
      GoogleApiClient.rcPaERvxidpaewGdrxyY_2 paramCallbacks,
      GoogleApiClient.KNPUTRkQXKVjETsxZhol_2 paramListener) {
    throw new NoSuchMethodError();
  }

}
