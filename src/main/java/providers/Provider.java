package providers;

/** A provider of the app's objects: javax.inject's Provider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
