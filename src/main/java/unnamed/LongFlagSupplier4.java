/*
 * Singleton supplier whose zza returns oaa.p.q.zza().zza(), read again on every call.
 */
package unnamed;

public final class LongFlagSupplier4 implements gha {

    public static final LongFlagSupplier4 INSTANCE = new LongFlagSupplier4();

    @Override
    public final Object zza() {
        final iha<Long> flag = jha.b;
        return oaa.p.q.zza().zza();
    }
}
