/*
 * Holds one NativeSupplier, created on class load and shared by all callers.
 */
package unnamed;

public final class SharedHolder3 {
	
	public static final NativeSupplier shared = new NativeSupplier();
}
