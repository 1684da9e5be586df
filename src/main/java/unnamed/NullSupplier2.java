/*
 * Supplier that ignores its constructor argument and always returns null.
 */
package unnamed;

public final class NullSupplier2 implements e89 {
   public NullSupplier2(kq7 source) {
   }

   @Override
   public final Object get() {
      return null;
   }
}
