/*
 * Opens the wheel screen: a click puts a new GameFragment into fragment_container through the
 * parent fragment manager, on the back stack so back returns here.
 */
package actions;

import android.view.View;

import androidx.fragment.app.Fragment;

import nav.NavControllers;

import pl.draletec.Din.fragments.GameFragment;

/** Play: opens the wheel. */
public final class ActionClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public ActionClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavControllers.find(fragment).open(new GameFragment());
    }
}
