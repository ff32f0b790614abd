package host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import java.io.File;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

/**
 * The web screen's file chooser: asks for the camera permission through one launcher and opens a
 * chooser (with camera capture when granted) through another. The camera writes its photo to a
 * cache file shared through FileProvider; the chosen Uri, or that photo's Uri when an OK result
 * carries none, or null when cancelled, goes to the waiting callback.
 */
public final class ActivityHost {

    public final ComponentActivity activity;
    public ValueCallback<Uri[]> filePathCallback;
    public final ActivityResultLauncher<String> permissionRequester;
    public final ActivityResultLauncher<Intent> chooserLauncher;
    public Uri cameraUri;

    public ActivityHost(ComponentActivity activity) {
        this.activity = activity;
        permissionRequester = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> launchChooser(granted));
        chooserLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // As WebChromeClient.FileChooserParams.parseResult reads it: the one Uri of an OK result,
                    // else the camera's photo.
                    Intent data = result.getData();
                    Uri chosen = data != null && data.getData() != null ? data.getData() : cameraUri;
                    Uri[] uris = result.getResultCode() == Activity.RESULT_OK && chosen != null ? new Uri[] {chosen} : null;
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(uris);
                        filePathCallback = null;
                    }
                });
    }

    public void launchChooser(boolean withCamera) {
        Intent content = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        Intent chooser = Intent.createChooser(content, null);
        cameraUri = null;
        if (withCamera) {
            File photo = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", photo);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {capture});
        }
        chooserLauncher.launch(chooser);
    }
}
