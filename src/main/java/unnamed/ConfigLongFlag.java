/*
 * Singleton whose zza() returns nba.p.zza().c(), looked up again on every call.
 */
package unnamed;

public final class ConfigLongFlag implements gha {
    public static final ConfigLongFlag INSTANCE;

    static {
        ConfigLongFlag configLongFlag = new ConfigLongFlag();
        INSTANCE = configLongFlag;
    }

    @Override
    public final Object zza() {
        iha<Long> flag = jha.b;
        return nba.p.zza().c();
    }
}
