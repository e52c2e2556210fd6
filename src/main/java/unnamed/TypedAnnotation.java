package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedAnnotation extends wg9 {
    @NotNull
    Class<?> getType();
}
