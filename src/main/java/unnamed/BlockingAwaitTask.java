package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BlockingAwaitTask implements Runnable {
    public final List modifiers;

    public BlockingAwaitTask( List list ){
        this.modifiers = list;
    }

    /**
     * Blocks the calling thread on each single in list order; the first error is rethrown wrapped
     * and later items are never subscribed.
     */
    public final void run(){
        Iterable modifiers = this.modifiers;
        Intrinsics.e(modifiers, "$modifiers");
        Iterator it = modifiers.iterator();
        while (it.hasNext()) {
            CartsSingle itemSync = (CartsSingle) it.next();
            Objects.requireNonNull(itemSync);
            BlockingSingleObserver hasError = new BlockingSingleObserver();
            itemSync.subscribe(hasError);
            // A zero count means the single already finished during subscribe, so no wait is
            // needed.
            if (hasError.getCount() != 0) {
                try {
                    hasError.await();
                } catch (InterruptedException e) {
                    // On interrupt the pending subscription is disposed before rethrowing.
                    hasError.disposed = true;
                    DisposableHandle d = hasError.disposable;
                    if (d != null) {
                        d.dispose();
                    }
                    throw ThrowableWrapper.wrap(e);
                }
            }
            Throwable cause = hasError.error;
            if (cause != null) {
                throw ThrowableWrapper.wrap(cause);
            }
        }
    }
}
