/*
 * One-argument lambda used as a back-press callback for a game fragment. When invoked, it resets
 * the host activity to portrait and then goes back through the fragment's navigation controller.
 */
package app.game.ui;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import nav.NavControllers;
import kotlin.Unit;

import pl.draletec.Din.fragments.GameFragment;

// Back-press handler: restores portrait orientation, then navigates back.
public final class OrientationLockCallback extends Lambda implements Function1 {
    public final GameFragment fragment;

    @Override
    public final Object invoke(Object callback) {
        // The cast throws if the argument is not an OnBackPressedCallback, and the check throws if
        // it is null, before any orientation or navigation work.
        Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
        Activity activity = this.fragment.getHostActivity();
        // No host activity means the orientation step is skipped, but navigation still runs.
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        NavControllers.find(this.fragment).goBack();
        return Unit.INSTANCE;
    }

    public OrientationLockCallback(GameFragment fragment) {
        // Arity 1 matches the single callback argument taken by invoke.
        super(1);
        this.fragment = fragment;
    }
}
