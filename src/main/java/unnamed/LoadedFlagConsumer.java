/*
 * RxJava consumer that ignores the emitted list and atomically flips the owner's invalidated flag
 * from false to true; repeated emissions leave it true.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class LoadedFlagConsumer implements Consumer {
    public final CategoryPageSource owner;

    @Override
    public final void accept(Object obj) {
        RxPositionalSource owner = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.invalidated.compareAndSet(false, true);
    }

    public LoadedFlagConsumer(CategoryPageSource owner) {
        this.owner = owner;
    }
}
