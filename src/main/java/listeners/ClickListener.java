/*
 * Goes back one screen: a click pops the parent fragment manager's back stack, undoing the last
 * open.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import nav.NavControllers;

/** Back from the records list. */
public final class ClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public ClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavControllers.find(fragment).goBack();
    }
}
