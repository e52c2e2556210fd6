// Stands in for Kotlin stdlib internals (array iterator, ranges and chars file facades, int
// progression and range) that the library pieces in src/main/java/unnamed name; compiles only,
// nothing runs it.
package unnamed;

import java.util.Iterator;

class ArrayIterator<T> implements Iterator<T> {
    ArrayIterator(T[] array) {}
    public boolean hasNext() { return false; }
    public T next() { return null; }
}

class RangeChecks {}
class StringBase {}

class SteppedIntRange {
    static final SteppedIntRange factory = null;
    SteppedIntRange fromClosedRange(int from, int to, int step) { return null; }
}

class IntSpan {
    static final IntSpan factory = null;
    IntSpan(int from, int to) {}
    IntSpan empty() { return null; }
}
