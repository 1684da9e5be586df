/*
 * Provider that returns holder.manager as read on each call. It throws NullPointerException with a
 * fixed message when that field is null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullProvider3 implements Provider2 {
    public final ManagerHolder holder;

    @Override
    public final Object get() {
        AdResponse manager = this.holder.manager;
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }

    public NonNullProvider3(ManagerHolder holder) {
        this.holder = holder;
    }
}
