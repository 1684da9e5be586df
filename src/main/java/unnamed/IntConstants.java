/*
 * Holds one shared three-element int array constant.
 */
package unnamed;

public final class IntConstants {

    public final static int SMALL_VALUE_BOX[] = new int[] {
        1, 2, 3
    };
}
