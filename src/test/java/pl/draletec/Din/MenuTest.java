package pl.draletec.Din;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import pl.draletec.Din.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void menuShowsStoredScoreAndHighestRecord() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("data", 0).edit().putInt("score", 42).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        TextView score = controller.get().findViewById(R.id.scoreMenuText);
        TextView highest = controller.get().findViewById(R.id.highestRecordText);
        assertEquals("Score: 42", score.getText().toString());
        assertEquals("Highest record: 0", highest.getText().toString());
    }
}
