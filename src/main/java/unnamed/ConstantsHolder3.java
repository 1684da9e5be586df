/*
 * Holds a single SharedState instance, created when this class initializes.
 */
package unnamed;

public final class ConstantsHolder3 {
  public static final SharedState sharedInstance = new SharedState();
}
