package tasks;

import android.app.Activity;

import kotlinx.coroutines.flow.MutableStateFlow;

import pl.draletec.Din.activities.LoadActivity;

/** One step of the splash progress (0 to 100), run on the UI thread. */
public final class ActivityTask implements Runnable {

    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MutableStateFlow<Float> progress = ((LoadActivity) activity).getViewModel().getProgress();
        if (progress.getValue() < 100f) {
            progress.setValue(progress.getValue() + 1f);
        }
    }
}
