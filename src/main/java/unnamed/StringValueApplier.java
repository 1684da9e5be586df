/*
 * Writes the stored string into whichever editor this is applied to.
 */
package unnamed;

public final class StringValueApplier implements StringSetter {
  public final String value;

  public StringValueApplier(String value) {
    this.value = value;
  }

  @Override
  public final void applyTo(Editor editor) {
    editor.setValue(value);
  }
}
