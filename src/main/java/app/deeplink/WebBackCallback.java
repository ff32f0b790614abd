/*
 * Back-press handler for WebViewActivity's WebView. A first press steps back in history and sets
 * the activity's backNavigated flag for two seconds. A second press within that window reloads the
 * start URL instead.
 */
package app.deeplink;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import pl.draletec.Din.activities.WebViewActivity;

public final class WebBackCallback extends OnBackPressedCallback {
    public final WebViewActivity activity;
    public final String url;

    public WebBackCallback(WebViewActivity webViewActivity, String url) {
        // Passing true enables the callback from creation.
        super(true);
        this.activity = webViewActivity;
        this.url = url;
    }

    @Override
    public final void handleOnBackPressed() {
        WebView webView = this.activity.getBinding().root;
        String startUrl = this.url;
        WebViewActivity webViewActivity = this.activity;
        if (webView.canGoBack()) {
            // Reload the start URL, instead of going back, when a back navigation is already pending.
            if (webViewActivity.backNavigated) {
                webView.loadUrl(startUrl);
                return;
            }
            webViewActivity.backNavigated = true;
            webView.goBack();
            // Clearing the flag on the main looper after 2000 ms lets a later press go back in
            // history again.
            new Handler(Looper.getMainLooper()).postDelayed(() -> webViewActivity.backNavigated = false, 2000L);
        }
    }
}
