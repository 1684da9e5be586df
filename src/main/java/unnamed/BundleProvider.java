/*
 * Supplies an already-completed future. Its value is the shared PrefetchFlagSetter when an option
 * was given at construction, and null when it was not.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProvider implements FlowProvider<BundleSetter<Bundle>> {

    public final boolean hasInput;

    public BundleProvider(ProviderOption option) {
        this.hasInput = option != null;
    }

    @Override
    public final ListenableFuture2<BundleSetter<Bundle>> getFlow() {
        return Futures2.immediateFuture(hasInput ? PrefetchFlagSetter.INSTANCE : null);
    }
}
