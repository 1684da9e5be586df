package unnamed;

import io.reactivex.internal.functions.Functions;

/**
 * A negative cachedCount produces fkc carrying an IllegalArgumentException. Zero and positive
 * counts are wrapped unchanged in jkc.
 */
public final class ZeroCountGuard implements tfc {

    public static final ZeroCountGuard INSTANCE;

    static  {
        final ZeroCountGuard instance;
        INSTANCE = (instance = new ZeroCountGuard());
    }

    @Override
    public final Object apply(Object obj) {
        obj = (Integer)obj;
        tpc.e(obj, "cachedCount");
        Object any;
        if ((Integer)obj < 0) {
            obj = (new IllegalArgumentException(StringUtils2.newStringBuilder("cachedCount (").append(((Integer)obj).intValue()).append(") could not be less than zero").toString()));
            obj = new Functions.i(obj);
            any = new fkc<Object>((Functions.i)obj);
        } else {
            any = new jkc<Object>(obj);
        }
        return any;
    }
}
