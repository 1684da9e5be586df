package unnamed;

/**
 * A {@link RuntimeException} that wraps a cause.
 */
public final class WrappedRuntimeException2 extends RuntimeException {

  /**
   * The message becomes cause.toString(), or null when cause is null.
   */
  public WrappedRuntimeException2(Throwable cause) {
    super(cause);
  }
}
