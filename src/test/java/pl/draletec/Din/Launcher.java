/*
 * Steps the launch flow by hand until a screen other than the load screen is up and not finishing,
 * then dumps what that screen shows. The link server is stopped even if a step throws.
 */
package pl.draletec.Din;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pl.draletec.Din.activities.LoadActivity;

import server.LinkServer;

/**
 * The start (README): launches LoadActivity as the launcher does, with the link server from stubs/
 * answering -Dlink (or no link), lets the main looper run, starts each activity the app asks for,
 * as the host would, and prints the activity reached and what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        String link = System.getProperty("link");
        // An empty -Dlink counts the same as none, so the server answers with no link.
        HttpServer server = LinkServer.start(8089, link == null || link.isEmpty() ? null : link);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
            // At most 200 passes, each sleeping 50 ms when idle, so after about 10 s of waiting
            // the last activity reached is reported anyway.
            for (int i = 0; i < 200; i++) {
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    // asSubclass throws ClassCastException if the started component is not an
                    // Activity.
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    activity = Robolectric.buildActivity(type, next).setup().get();
                } else if (activity.isFinishing()) {
                    // A finishing activity, such as the load screen after it has asked for the
                    // next one, is not the result, so polling goes on.
                    Thread.sleep(50);
                } else if (!(activity instanceof LoadActivity)) {
                    break;
                } else {
                    Thread.sleep(50);
                }
            }
            // One more idle, so work posted by the last activity's setup shows up in the dump.
            ShadowLooper.idleMainLooper();
            System.out.println("Reached: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // WebView is itself a ViewGroup, so it is matched first and reports its URL instead of
        // recursing into its children.
        if (view instanceof WebView) {
            System.out.println("  web page: " + ((WebView) view).getUrl());
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
