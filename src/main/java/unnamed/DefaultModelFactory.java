/*
 * Singleton zero-argument function that builds a new WidgetDataLoader on every call, passing three
 * null arguments and the value 7.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultModelFactory extends Lambda implements Function0 {
    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();

    public DefaultModelFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WidgetDataLoader(null, null, null, 7);
    }

}
