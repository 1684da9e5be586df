/*
 * Shared supplier that returns the value currently read from the FlagRegistry instance's flags
 * reference.
 */
package unnamed;

public final class LongFlagSupplier3 implements ValueSupplier2 {
   public static final LongFlagSupplier3 INSTANCE = new LongFlagSupplier3();

   @Override
   public final Object get() {
      return FlagRegistry.instance.flags.get().readValue();
   }
}
