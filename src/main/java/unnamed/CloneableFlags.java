/*
 * Holds two mutable boolean flags and makes shallow copies through clone. The
 * CloneNotSupportedException that Cloneable rules out is turned into an AssertionError.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {
  public boolean dirty;
  public boolean pinned;

  public CloneableFlags() {}

  @Override public final Object clone() {
    try {
      return (CloneableFlags) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError();
    }
  }
}
