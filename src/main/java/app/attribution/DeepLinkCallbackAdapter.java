/*
 * Turns each deep link event into its URI text for the callback, and reports null when the event
 * or its URI is missing.
 */
package app.attribution;

import android.net.Uri;

import deeplink.DeepLinkData;
import callback.Callback;
import callback.ResultCallback;

/**
 * Передаёт URI диплинка в колбэк строкой (или null, если его нет).
 */
public final class DeepLinkCallbackAdapter implements DeepLinkData.DeepLinkListener {

    public final Callback<String> callback;

    public DeepLinkCallbackAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDeepLink(DeepLinkData deepLinkData) {
        Uri uri;
        String uriString;
        // The assignment inside the condition reads uri only after deepLinkData has passed its
        // null check.
        if (deepLinkData != null && (uri = deepLinkData.uri) != null) {
            uriString = uri.toString();
        } else {
            uriString = null;
        }
        callback.onResult(uriString);
    }
}
