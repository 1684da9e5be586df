/*
 * Supplies the key from MyApplication_GeneratedInjector.getKey() and, instead of returning null,
 * throws NullPointerException with an explanatory message.
 */
package unnamed;

import java.util.Objects;

public final class StringProvider2 implements Provider2 {
    @Override
    public final Object get() {
        MyApplication_GeneratedInjector orderStore = ServiceLocator.INSTANCE.orderStore;
        String key = MyApplication_GeneratedInjector.getKey();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
