/*
 * Holds a single mutable static slot for an instance of its own type.
 */
package unnamed;

public class SharedInstanceHolder3 {
    public static SharedInstanceHolder3 instance;
}
