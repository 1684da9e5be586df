package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton; every invoke builds a new sign-out (signOutAndClear) over the current object graph.
 */
public final class DefaultValueFactory extends Lambda implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    @Override
    public Object invoke() {
        return SignOutAndClearKt.signOutAndClear();
    }

    public DefaultValueFactory() {
        super(0);
    }
}
