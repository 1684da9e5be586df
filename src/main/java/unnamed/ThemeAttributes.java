/*
 * Holds one constant array of sixteen consecutive styleable attribute resource ids, listed in
 * ascending order.
 */
package unnamed;

public final class ThemeAttributes {

  // Styleable attribute resource ids.
  public static final int[] ATTRIBUTES = {
      2130903601,
      2130903602,
      2130903603,
      2130903604,
      2130903605,
      2130903606,
      2130903607,
      2130903608,
      2130903609,
      2130903610,
      2130903611,
      2130903612,
      2130903613,
      2130903614,
      2130903615,
      2130903616
  };
}
