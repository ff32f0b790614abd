/*
 * Decides per navigation whether the WebView loads a URL or it is handed to a mail, dial or view
 * intent. After each page finishes, it either opens MainActivity and closes the current activity,
 * when the page title matches, or passes the URL to the message bridge.
 */
package app.web;

import static app.web.WebConstants.dialChooserTitle;
import static app.web.WebConstants.emailChooserTitle;
import static app.web.WebConstants.emailMimeType;
import static app.web.WebConstants.externalPrefix;
import static app.web.WebConstants.internalPrefixA;
import static app.web.WebConstants.internalPrefixB;
import static app.web.WebConstants.mailPrefix;
import static app.web.WebConstants.pageTitle;
import static app.web.WebConstants.telPrefix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.draletec.Din.activities.MainActivity;

/**
 * {@link WebViewClient} that routes web view navigation between native intents and the embedded web
 * view, opens {@link MainActivity} once a page with the expected title has loaded, and otherwise
 * forwards finished page URLs to the message bridge.
 */
public final class RoutingWebViewClient
    extends WebViewClient {

  /**
   * Used to start the intents and to finish itself once the title matches.
   */
  public final Activity activity;
  public final Function1<String, Unit> messageBridge;

  public RoutingWebViewClient(Activity activity, Function1 messageBridge) {
    this.activity = activity;
    this.messageBridge = messageBridge;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    boolean matches = false;
    if (view != null) {
      String title = view.getTitle();
      // A null view or a null title counts as no match, so the URL still goes to the bridge.
      if (title != null && title.contains(pageTitle)) {
        matches = true;
      }
    }

    if (matches) {
      Intent mainIntent = new Intent(activity, MainActivity.class);
      activity.startActivity(mainIntent);
      activity.finish();
    } else {
      // String.valueOf turns a null url into the text "null" instead of failing.
      messageBridge.invoke(String.valueOf(url));
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
    boolean handled = false;
    if (request != null) {
      Uri url = request.getUrl();
      if (url != null) {
        String urlString = url.toString();
        if (urlString != null) {
          // Starts as true so that an exception thrown below still returns true, which keeps the
          // WebView from loading the URL.
          boolean result = true;
          try {
            // No return follows here, so the same URL continues on to the internal-prefix check
            // below.
            if (urlString.startsWith(externalPrefix)) {
              Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(urlString));
              activity.startActivity(browserIntent);
            }

            // On a match, handled stays false, so the method returns false and the WebView loads
            // the URL itself.
            boolean handledInternally = urlString.startsWith(internalPrefixA) ||
                urlString.startsWith(internalPrefixB);

            // Mail and tel URLs get their chooser only; any other URL gets the generic VIEW intent.
            if (!handledInternally) {
              if (urlString.startsWith(mailPrefix)) {
                Intent emailIntent = new Intent("android.intent.action.SEND");
                Activity pActivity = activity;
                emailIntent.setType(emailMimeType);
                String emailAddress = urlString.replace(mailPrefix, "");
                emailIntent.putExtra("android.intent.extra.EMAIL", emailAddress);
                pActivity.startActivity(Intent.createChooser(emailIntent, emailChooserTitle));
              } else if (urlString.startsWith(telPrefix)) {
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                Activity pActivity = activity;
                dialIntent.setData(Uri.parse(urlString));
                pActivity.startActivity(Intent.createChooser(dialIntent, dialChooserTitle));
              } else {
                Intent defaultIntent = new Intent("android.intent.action.VIEW", Uri.parse(urlString));
                // With no view or no context, nothing is started, yet the URL is still reported as
                // handled.
                if (webView != null) {
                  Context viewContext = webView.getContext();
                  if (viewContext != null) {
                    viewContext.startActivity(defaultIntent);
                  }
                }
              }
              handled = true;
            }
            result = handled;

          } catch (Exception ignored) {
            // Ignore URI parsing/activity launch failures; the navigation is still consumed.
          }
          return result;
        }
      }
    }
    // When the request, its URL or the string is null, the method returns false and the WebView
    // loads normally.
    return false;
  }
}
