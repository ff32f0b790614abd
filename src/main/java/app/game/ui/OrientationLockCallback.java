package app.game.ui;

import functions.KeyedRegistry;

import android.app.Activity;

import runtime.LambdaBase;
import runtime.KeyMatcher;
import nav.NavControllers;
import config.ConfigDefaults;

import pl.draletec.Din.fragments.GameFragment;

// Back-press handler: restores portrait orientation, then navigates back.
public final class OrientationLockCallback extends LambdaBase implements KeyedRegistry {
    public final GameFragment fragment;

    @Override
    public final Object invoke(Object callback) {
        KeyMatcher.checkParameterNotNull("$this$addCallback", (androidx.activity.OnBackPressedCallback) callback);
        Activity activity = this.fragment.getHostActivity();
        // The host activity can be null once detached; then only the orientation step is skipped
        // and navigation still runs.
        if (activity != null) {
            // 1 is portrait, set before navigating back.
            activity.setRequestedOrientation(1);
        }
        NavControllers.find(this.fragment).goBack();
        return ConfigDefaults.INSTANCE;
    }

    public OrientationLockCallback(GameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
