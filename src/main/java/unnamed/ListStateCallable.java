/*
 * Picks a bundle handler from the source's option items when called: a null list gives
 * EmptyBundleHandler, an empty list gives NativeVersionBundler, and any other list gives a new
 * ListBundleHandler over the source and that same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListStateCallable implements Callable {
    public final BundleSource this$0;

    public ListStateCallable(BundleSource source) {
        this.this$0 = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BundleSource this$0 = this.this$0;
        ArrayList<String> arrayList = this$0.options.items;
        if (arrayList == null) {
            return EmptyBundleHandler.INSTANCE;
        }
        return arrayList.isEmpty() ? NativeVersionBundler.INSTANCE : new ListBundleHandler(this$0, arrayList);
    }
}
