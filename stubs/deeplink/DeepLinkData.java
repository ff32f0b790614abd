// Plain stand-in for the attribution SDK's deferred deep link.
package deeplink;

import android.net.Uri;

public final class DeepLinkData {

    public final Uri uri;

    public DeepLinkData(Uri uri) {
        this.uri = uri;
    }

    public interface DeepLinkListener {
        void onDeepLink(DeepLinkData deepLinkData);
    }
}
