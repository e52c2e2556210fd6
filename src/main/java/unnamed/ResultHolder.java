/*
 * Marker interface with one type parameter and no methods.
 */
package unnamed;

public interface ResultHolder<R> {}
