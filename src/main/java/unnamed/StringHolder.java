/*
 * Mutable holder for one string; value starts as null.
 */
package unnamed;

public class StringHolder {
    public String value;
}
