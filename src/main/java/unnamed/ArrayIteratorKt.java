/*
 * Wraps a non-null array in an ArrayIterator; Intrinsics.checkNotNullParameter throws if array is
 * null.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArrayIteratorKt {
    @NotNull
    public static final <T> Iterator<T> iterator(@NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator<>(array);
    }
}
