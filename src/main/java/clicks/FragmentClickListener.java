/*
 * Opens the records list: a click puts a new RecordsFragment into fragment_container through the
 * parent fragment manager, on the back stack so back returns here.
 */
package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import nav.NavControllers;

import pl.draletec.Din.fragments.RecordsFragment;

/** Records: opens the records list. */
public final class FragmentClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavControllers.find(fragment).open(new RecordsFragment());
    }
}
