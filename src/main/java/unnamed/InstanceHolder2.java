/*
 * Holds a single shared HeldObject, created once at class initialization.
 */
package unnamed;

public final class InstanceHolder2 {
    public static final HeldObject instance = new HeldObject();
}
