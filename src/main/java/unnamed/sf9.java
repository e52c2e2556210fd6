package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class sf9 {
    @NotNull
    public static final <T> Iterator<T> a(@NotNull T[] array) {
        zf9.f(array, "array");
        return new rf9<>(array);
    }
}
