/*
 * A zero-argument function whose result depends on kind. With 0 it creates a value from the
 * owner's default factory; with 1 or 2 it gets one from the primary or secondary provider. Any
 * other kind fails through throw null with a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderInvoker extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderInvoker(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                return ((ProviderOwner) this.target).owner.getSecondary().get();
            }
            return ((ProviderOwner) this.target).owner.getPrimary().get();
        }
        return ((ProviderOwner) this.target).owner.getDefault().create();
    }
}
