package unnamed;

/**
 * Exception carrying a numeric error code.
 */
public final class CodedException extends Exception {

  /**
   * Public and final, set once from the constructor argument.
   */
  public final int code;

  /**
   * @param message Human readable error message.
   * @param code Number of error.
   */
  public CodedException(String message, int code) {
    super(message);
    this.code = code;
  }
}
