/*
 * Abstract value type that pairs a sampling decision with an OpenCensus Status; subclasses supply
 * both through isSampled and getStatus.
 */
package unnamed;

import io.opencensus.trace.Status;

public abstract class SpanSamplingStatus {
  public static final int DEFAULT = 0;

  static {
    String missing;
    if (Boolean.FALSE == null) {
      missing = " sampleToLocalSpanStore";
    } else {
      missing = "";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missing));
    }
  }

  public abstract boolean isSampled();

  public abstract Status getStatus();
}
