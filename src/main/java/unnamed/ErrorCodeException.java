/*
 * An IOException subtype created from an integer error code.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
  public ErrorCodeException(int errorCode) {
  }
}
