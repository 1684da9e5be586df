/*
 * An Rx Consumer that, for each item it receives, casts the item and then raises the owner's
 * invalidated flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FlagSetter implements Consumer {
    public final FragmentSubscriptions owner;

    @Override
    public final void accept(Object o) {
        RxPositionalSource owner = this.owner;
        ComponentResult result = (ComponentResult) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // compareAndSet sets the flag only while it is still false; later calls leave it true.
        owner.invalidated.compareAndSet(false, true);
    }

    public FlagSetter(FragmentSubscriptions owner) {
        this.owner = owner;
    }
}
