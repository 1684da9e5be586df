/*
 * Singleton whose zza returns the result of q9a.p.zza().g(), evaluated afresh on each call.
 */
package unnamed;

public final class LongValueSupplier implements gha {
    public static final LongValueSupplier INSTANCE = new LongValueSupplier();

    @Override
    public final Object zza() {
        iha<Long> flag = jha.b;
        return q9a.p.zza().g();
    }
}
