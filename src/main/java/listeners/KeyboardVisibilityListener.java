package listeners;

import android.app.Activity;

import util.SystemBarsKt;

/** When the keyboard closes, the system bars are hidden again. */
public final class KeyboardVisibilityListener {

    public final Activity activity;

    public KeyboardVisibilityListener(Activity activity) {
        this.activity = activity;
    }

    public void onVisibilityChanged(boolean open) {
        if (!open) {
            SystemBarsKt.hideSystemBars(activity.getWindow().getDecorView(), activity);
        }
    }
}
