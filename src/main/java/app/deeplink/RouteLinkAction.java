/*
 * Handles the outcome of a link lookup for LoadActivity. A non-null link starts a coroutine that
 * runs DeepLinkCheck for it. A null result opens MainActivity and closes the loading screen.
 */
package app.deeplink;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import pl.draletec.Din.activities.LoadActivity;
import pl.draletec.Din.activities.MainActivity;

public final class RouteLinkAction extends Lambda implements Function1 {
    public final LoadActivity activity;

    public RouteLinkAction(LoadActivity loadActivity) {
        super(1);
        this.activity = loadActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast assumes every argument is a String or null; any other type throws
        // ClassCastException.
        String link = (String) value;
        if (link != null) {
            // Non-null links go to DeepLinkCheck on the background dispatcher, in the scope from
            // LifecycleOwnerKt.getLifecycleScope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeepLinkCheck(this.activity, link).invoke(continuation));
        } else {
            LoadActivity loadActivity = this.activity;
            loadActivity.getClass();
            Intent intent = new Intent(loadActivity, MainActivity.class);
            loadActivity.startActivity(intent);
            // Finishing after startActivity takes LoadActivity off the back stack.
            loadActivity.finish();
        }
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
