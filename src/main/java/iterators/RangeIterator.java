package iterators;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/** Steps from first to last, both included. */
public final class RangeIterator extends IntIterator {

    public boolean hasNext;
    private int next;
    private final int last;

    public RangeIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
