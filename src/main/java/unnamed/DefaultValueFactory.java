package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton; every invoke calls logoutAndClearData again.
 */
public final class DefaultValueFactory extends Lambda implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    @Override
    public Object invoke() {
        return AppUtilsKt.logoutAndClearData(null, null, null, null, null, 31);
    }

    public DefaultValueFactory() {
        super(0);
    }
}
