/*
 * Holds one Delegate, given at construction, as an AbstractAdapter subclass.
 */
package unnamed;

public final class ProxyHolder extends AbstractAdapter {
  public final Delegate delegate;

  public ProxyHolder(Delegate delegate) {
    this.delegate = delegate;
  }
}
