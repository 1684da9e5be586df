/*
 * Sets the boolean "sdk_prefetch" to true in the given Bundle; any argument that is not a Bundle
 * fails the cast.
 */
package unnamed;

import android.os.Bundle;

public final class PrefetchFlagSetter implements BundleSetter {
    public static final BundleSetter INSTANCE = new PrefetchFlagSetter();

    @Override
    public final void putInto(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
