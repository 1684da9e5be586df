/*
 * Provider that returns the module's remoteCallback, read afresh on every get.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedValueSupplier implements Provider2 {
    public final RemoteCallbackModule module;

    public ProvidedValueSupplier( RemoteCallbackModule module ){
        this.module = module;
    }

    public final Object get(){
        RemoteCallback worker = this.module.remoteCallback;
        // A null remoteCallback fails with a NullPointerException carrying this message.
        Objects.requireNonNull(worker, "Cannot return null from a non-@Nullable @Provides method");
        return worker;
    }
}
