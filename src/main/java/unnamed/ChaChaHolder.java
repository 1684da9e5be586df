/*
 * Holds a single SharedState, created when the class loads and shared through this static field.
 */
package unnamed;

public final class ChaChaHolder {
  public static final SharedState sharedInstance = new SharedState();
}
