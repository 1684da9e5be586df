/*
 * Abstract, self-typed request base that holds its RequestOwner. getSettings only null-checks that
 * owner and always returns RequestSettings.DEFAULT.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseRequest2<T extends BaseRequest2<T>> extends JsonSerializerBase {
  public final RequestOwner owner;

  public BaseRequest2(RequestOwner owner) {
    this.owner = owner;
  }

  public final RequestSettings getSettings() {
    Objects.requireNonNull(owner);
    return RequestSettings.DEFAULT;
  }
}
