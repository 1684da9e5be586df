/*
 * Maps a Status to a MessageException when its v field is 8, and otherwise to a NamedSource, each
 * built from X().
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionMapper implements ExceptionMapper {

  @Override
  public Exception toException(Status status) {
    if (status.v == 8) {
      return new MessageException(status.X());
    }
    return new NamedSource(status.X());
  }

}
