/*
 * Declaration container that also reports a non-null Java Class.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

public interface TypedAnnotation extends KDeclarationContainer {
    @NotNull
    Class<?> getType();
}
