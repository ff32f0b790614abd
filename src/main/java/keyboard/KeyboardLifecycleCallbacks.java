/*
 * Ties the removal of the keyboard listener to the end of one activity. It is registered app-wide
 * but reacts only when that activity is destroyed. It then takes the listener off through the
 * holder and unregisters itself.
 */
package keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Unregisters the keyboard listener, and itself, when the activity is destroyed. */
public final class KeyboardLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final KeyboardCallbackHolder holder;
    public final Activity activity;

    public KeyboardLifecycleCallbacks(KeyboardCallbackHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Callbacks registered on the application hear every activity, so events for other
        // activities are ignored.
        if (destroyed == activity) {
            holder.unregister();
            // Unregistering stops the application from holding this object, and with it the
            // destroyed activity.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
