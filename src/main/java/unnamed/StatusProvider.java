package unnamed;

/**
 * Exposes three boolean status flags.
 */
public interface StatusProvider {

  /**
   * The three flags are independent, and no ordering or relation among them is declared here.
   */
  boolean isReady();

  boolean isEnabled();

  boolean isSupported();
}
