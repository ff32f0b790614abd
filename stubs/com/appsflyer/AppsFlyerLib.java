// Plain stand-in for the attribution SDK: there is no attribution service here, so it has no data and says so.
package com.appsflyer;

import android.content.Context;

import deeplink.DeepLinkData;

public final class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        listener.onConversionDataFail("No attribution data: the attribution service is not available here.");
    }

    public void subscribeForDeepLink(DeepLinkData.DeepLinkListener listener) {
        listener.onDeepLink(null);
    }
}
