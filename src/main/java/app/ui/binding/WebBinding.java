/*
 * Wraps a single WebView, which serves as the whole layout's root.
 */
package app.ui.binding;

import android.webkit.WebView;

public final class WebBinding {
  public final WebView root;

  public WebBinding(final WebView web) {
    this.root = web;
  }
}
