/*
 * Checked exception that can be thrown bare or can carry an underlying cause.
 */
package unnamed;

public final class WrappedException extends Exception {
  public WrappedException() {}

  public WrappedException(Throwable cause) {
    super(cause);
  }
}
