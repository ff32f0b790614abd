package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a direct child of a layout's root by id, as generated view bindings do. */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
