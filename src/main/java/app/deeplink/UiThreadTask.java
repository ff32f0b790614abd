/*
 * A Timer task that fires on the timer's background thread and passes a tasks.ActivityTask for the
 * held LoadActivity to that activity's UI thread.
 */
package app.deeplink;

import android.app.Activity;

import java.util.TimerTask;

import pl.draletec.Din.activities.LoadActivity;

public final class UiThreadTask extends TimerTask {
    public final LoadActivity activity;
    public static final int ZERO = 0;

    public UiThreadTask(LoadActivity loadActivity) {
        super();
        this.activity = loadActivity;
    }

    @Override
    public final void run() {
        Activity loadActivity = this.activity;
        loadActivity.runOnUiThread(new tasks.ActivityTask(loadActivity));
    }
}
