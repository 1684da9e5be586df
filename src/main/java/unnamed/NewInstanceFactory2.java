/*
 * A zero-argument Kotlin function, shared through INSTANCE, that returns a new ValueContainer on
 * every invoke, so no two calls share one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceFactory2 extends Lambda implements Function0 {
    public static final NewInstanceFactory2 INSTANCE = new NewInstanceFactory2();

    public NewInstanceFactory2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ValueContainer<>();
    }
}
