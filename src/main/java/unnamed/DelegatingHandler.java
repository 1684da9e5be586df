/*
 * Holds an IStringCallback for a CallbackHandler and adds no behaviour.
 */
package unnamed;

public final class DelegatingHandler implements CallbackHandler {
  public final IStringCallback delegate;

  public DelegatingHandler(IStringCallback iStringCallback) {
    this.delegate = iStringCallback;
  }
}
