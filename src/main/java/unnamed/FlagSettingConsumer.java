/*
 * Consumer that marks the owning data source as invalidated each time a component result arrives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FlagSettingConsumer implements Consumer {
    public final RelatedProductsDataSource owner;

    public FlagSettingConsumer(RelatedProductsDataSource relatedProductsDataSource) {
        this.owner = relatedProductsDataSource;
    }

    @Override
    public final void accept(Object obj) {
        RxPositionalSource rxPositionalSource = this.owner;
        ComponentResult result = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(rxPositionalSource, "this$0");
        // compareAndSet only changes false to true, so later results leave the flag set and have
        // no further effect.
        rxPositionalSource.invalidated.compareAndSet(false, true);
    }
}
