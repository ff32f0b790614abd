package ranges;

import iterators.RangeIterator;

public final class RangeUtils {

    private RangeUtils() {
    }

    /** from, from + 1, ..., until - 1. */
    public static Iterable<Integer> until(int from, int until) {
        return () -> new RangeIterator(from, until - 1);
    }
}
