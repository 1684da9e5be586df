/*
 * Provider that returns the module's meta value, throwing NullPointerException with a fixed
 * message when that value is null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullProvider2 implements Provider2 {
    public final ResponsePair module;

    public NonNullProvider2(ResponsePair module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        NonNullValue value = this.module.meta;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
