/*
 * Shared static pending counter that decrementPending lowers, never below zero, always returning
 * 0.
 */
package unnamed;

public class DelayCounter {
  public static int pendingCount = 0;

  public static float decrementPending(String message) {
    if (pendingCount > 0) {
      pendingCount--;
    }
    return 0;
  }
}
