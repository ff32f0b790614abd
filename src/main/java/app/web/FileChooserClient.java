/*
 * Handles a web page's file-input request by storing the page's callback on the shared
 * ActivityHost. It then opens the chooser at once if camera permission is held, and otherwise asks
 * for that permission first.
 */
package app.web;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.core.content.ContextCompat;
import host.ActivityHost;

/**
 * {@link WebChromeClient} routing input file chooser requests through {@link ActivityHost},
 * requesting the camera permission first when it is not granted.
 */
public final class FileChooserClient
    extends WebChromeClient {

  public final ActivityHost activityHost;

  public FileChooserClient(ActivityHost activityHost) {
    this.activityHost = activityHost;
  }


  @Override
  public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
      FileChooserParams fileChooserParams) {
    // Only one request is kept at a time, so an older pending callback is answered with null
    // before it is replaced.
    if (activityHost.filePathCallback != null) {
      activityHost.filePathCallback.onReceiveValue(null);
    }
    activityHost.filePathCallback = filePathCallback;

    boolean hasCameraPermission =
        ContextCompat.checkSelfPermission(activityHost.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    if (hasCameraPermission) {
      activityHost.launchChooser(true);
    } else {
      // The chooser is not opened here, so the request stays pending until the permission
      // launcher's result is handled.
      activityHost.permissionRequester.launch("android.permission.CAMERA");
    }
    // Returning true tells WebView that the request is taken, so the stored callback must be
    // answered later.
    return true;
  }
}
