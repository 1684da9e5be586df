/*
 * Supplies the same constant string "native" on every get call.
 */
package unnamed;

public final class NativeSupplier implements Provider2 {
    @Override
    public final Object get() {
        return "native";
    }
}
