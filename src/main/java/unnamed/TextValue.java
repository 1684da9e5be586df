/*
 * Holds a string that must not be null; the superclass receives null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue extends BaseProcessor {
  public final String text;

  public TextValue(String value) {
    super(null);
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.text = value;
  }
}
