package keyboard;

import android.app.Activity;

/** Holds the keyboard listener of an activity so it can be taken off its root again. */
public final class KeyboardCallbackHolder {

    public final Activity activity;
    public final KeyboardLayoutListener listener;

    public KeyboardCallbackHolder(Activity activity, KeyboardLayoutListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void unregister() {
        activity.findViewById(android.R.id.content).getRootView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(listener);
    }
}
