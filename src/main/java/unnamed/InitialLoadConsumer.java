/*
 * On each emitted list of packs, sets the owner's invalidated flag. The list contents are ignored.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class InitialLoadConsumer implements Consumer {
    public final ProductPackDataSource owner;

    @Override
    public final void accept(Object obj) {
        ProductPackDataSource this$0 = this.owner;
        List packs = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // compareAndSet changes the flag only from false to true. If it is already true, nothing
        // happens.
        this$0.invalidated.compareAndSet(false, true);
    }

    public InitialLoadConsumer(ProductPackDataSource owner) {
        this.owner = owner;
    }
}
