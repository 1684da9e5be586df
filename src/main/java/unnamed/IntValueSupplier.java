/*
 * Singleton gha whose zza reads a value from q9a.p and returns it cast to int and boxed as an
 * Integer.
 */
package unnamed;

public final class IntValueSupplier implements gha {

    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object zza() {
        iha<Long> flagCache = jha.b;
        return (int) q9a.p.zza().B();
    }
}
