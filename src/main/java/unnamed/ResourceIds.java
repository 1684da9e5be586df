/*
 * Holds one public constant array, named attrs, of nine fixed int values.
 */
package unnamed;

public final class ResourceIds {
    public static final int[] attrs = {
        2130903043,
        2130903276,
        2130903277,
        2130903278,
        2130903361,
        2130903480,
        2130903732,
        2130903804,
        2130903893
    };
}
