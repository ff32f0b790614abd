package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import listeners.KeyboardVisibilityListener;

/** Tells the listener when the soft keyboard opens or closes, from the root's visible frame. */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity activity;
    public final KeyboardVisibilityListener listener;
    public Boolean open;

    public KeyboardLayoutListener(Activity activity, KeyboardVisibilityListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View root = activity.findViewById(android.R.id.content).getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // More than a sixth of the screen hidden counts as an open keyboard.
        boolean nowOpen = root.getHeight() - visible.height() > root.getHeight() / 6;
        if (open == null || open != nowOpen) {
            open = nowOpen;
            listener.onVisibilityChanged(nowOpen);
        }
    }
}
