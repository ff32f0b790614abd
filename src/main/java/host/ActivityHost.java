package host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The web screen's file chooser: asks for the camera permission through one launcher and opens a
 * chooser (with camera capture when granted) through another; the chosen Uris, or null when
 * cancelled, go to the waiting callback.
 */
public final class ActivityHost {

    public final ComponentActivity activity;
    public ValueCallback<Uri[]> filePathCallback;
    public final ActivityResultLauncher<String> permissionRequester;
    public final ActivityResultLauncher<Intent> chooserLauncher;

    public ActivityHost(ComponentActivity activity) {
        this.activity = activity;
        permissionRequester = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> launchChooser(granted));
        chooserLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // As WebChromeClient.FileChooserParams.parseResult reads it: the one Uri of an OK result.
                    Intent data = result.getData();
                    Uri[] uris = result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null
                            ? new Uri[] {data.getData()} : null;
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(uris);
                        filePathCallback = null;
                    }
                });
    }

    public void launchChooser(boolean withCamera) {
        Intent content = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        Intent chooser = Intent.createChooser(content, null);
        if (withCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        chooserLauncher.launch(chooser);
    }
}
