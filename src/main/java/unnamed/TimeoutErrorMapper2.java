/*
 * Never returns: it always throws a DbOpenException whose cause is the given Throwable. A
 * non-Throwable argument fails at the cast instead.
 */
package unnamed;

public final class TimeoutErrorMapper2 implements DbStore.Function {
    public static final TimeoutErrorMapper2 INSTANCE = new TimeoutErrorMapper2();

    @Override
    public final Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        StoreSetting setting = DbStore.DEFAULT_SETTING;
        throw new DbOpenException("Timed out while trying to open db.", cause);
    }
}
