package nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pl.draletec.Din.R;

/** Moves between the game's screens in MainActivity's container with FragmentManager transactions. */
public final class NavControllers {

    public final FragmentManager fragmentManager;

    private NavControllers(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static NavControllers find(Fragment fragment) {
        return new NavControllers(fragment.getParentFragmentManager());
    }

    /** Shows the screen; back returns to the one shown now. */
    public void open(Fragment destination) {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, destination)
                .addToBackStack(null)
                .commit();
    }

    public void goBack() {
        fragmentManager.popBackStack();
    }
}
