package util;

/** A buffer that keeps the last entries up to its capacity. */
public final class RingBuffer {

    public final Object[] entries;

    public RingBuffer(int capacity) {
        this.entries = new Object[capacity];
    }
}
