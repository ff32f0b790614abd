package di;

/** A provider of the app's objects: javax.inject's Provider. */
public interface Factory<T> extends javax.inject.Provider<T> {
}
