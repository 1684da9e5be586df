/*
 * Exposes a shared static int array holding 1, 2 and 3.
 */
package unnamed;

public final class SampleIds {
  public static final int[] VALUES = new int[] {
        1,
        2,
        3};
}
