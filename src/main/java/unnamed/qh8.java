/*
 * Provider-style get that returns the ApplicationInfo held at a.a.r and throws a
 * NullPointerException with the given message instead of returning null.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Objects;

public final class qh8 implements e89 {
    public final oh8 a;

    @Override
    public final Object get() {
        ApplicationInfo provideApplicationInfo = this.a.a.r;
        Objects.requireNonNull(provideApplicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        return provideApplicationInfo;
    }

    public qh8(oh8 module) {
        this.a = module;
    }
}
