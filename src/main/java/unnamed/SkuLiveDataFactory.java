/*
 * Supplies a new empty LiveDataHolder on every invoke, through one shared instance per SKU kind:
 * IN_APP is kind 0 and SUBS is kind 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 and 1 each give a new empty holder. Any other kind throws.
 */
public final class SkuLiveDataFactory extends Lambda implements Function0 {
    public static final SkuLiveDataFactory IN_APP = new SkuLiveDataFactory(0);
    public static final SkuLiveDataFactory SUBS = new SkuLiveDataFactory(1);
    public final int kind;

    public SkuLiveDataFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // The constructor accepts any int, so an unknown kind is only caught here, where
                // throw null raises a NullPointerException.
                throw null;
            }
            return new LiveDataHolder();
        }
        return new LiveDataHolder();
    }
}
