package checks;

/** runtime.KeyMatcher under the name these callers import. */
public final class KeyMatcher extends runtime.KeyMatcher {

    private KeyMatcher() {
    }
}
