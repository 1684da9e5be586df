/*
 * Holds one SharedObject, created when the class is initialized and shared by every reader of
 * INSTANCE.
 */
package unnamed;

public final class SharedObjectHolder {
    public static final SharedObject INSTANCE = new SharedObject();
}
