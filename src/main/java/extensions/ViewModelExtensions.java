package extensions;

/** The same helpers as KotlinExtensions. */
public final class ViewModelExtensions extends KotlinExtensions {

    private ViewModelExtensions() {
    }
}
