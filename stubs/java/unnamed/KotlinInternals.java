// Stands in for Kotlin stdlib internals (array iterator, ranges and chars file facades) that the
// library pieces in src/main/java/unnamed name; compiles only, nothing runs it.
package unnamed;

import java.util.Iterator;

class ArrayIterator<T> implements Iterator<T> {
    ArrayIterator(T[] array) {}
    public boolean hasNext() { return false; }
    public T next() { return null; }
}

class RangeChecks {}
class StringBase {}
