/*
 * Growable list of primitive longs. getValue accepts only indexes from 0 to size-1, even when the
 * backing array has spare slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {

    public long[] values = new long[32];

    public int size;

    // The requested capacity is not used; the backing array always starts with 32 slots
    public LongArrayList(int initialCapacity) {
    }

    public final int getSize() {
        return this.size;
    }

    public final long getValue(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        long l = this.values[index];
        return l;
    }

    public final void add(long value) {
        int size = getSize();
        if (size == values.length) {
            // Doubles the capacity when full: 32 slots grow to 64 on the 33rd add, then to 128.
            this.values = Arrays.copyOf(values, size + size);
        }
        values[size] = value;
        this.size += 1;
    }
}
