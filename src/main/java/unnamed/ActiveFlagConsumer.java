/*
 * Rx consumer that, for any emitted item, raises the owning data source's atomic invalidated flag.
 * The item itself is ignored, and the owner reference is the only state it holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ActiveFlagConsumer implements Consumer {
    public final CustomizationFieldsDataSource owner;

    public ActiveFlagConsumer(CustomizationFieldsDataSource customizationFieldsDataSource) {
        this.owner = customizationFieldsDataSource;
    }

    // Marks the source as invalidated; later calls leave the flag set.
    @Override
    public final void accept(Object obj) {
        RxPositionalSource rxPositionalSource = this.owner;
        Intrinsics.checkNotNullParameter(rxPositionalSource, "this$0");
        rxPositionalSource.invalidated.compareAndSet(false, true);
    }
}
