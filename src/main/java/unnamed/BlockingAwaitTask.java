/*
 * Runs the given Completables one after another on the calling thread. It blocks until each
 * completes before starting the next. An error rethrown by blockingAwait stops the loop, so the
 * later entries never run.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingAwaitTask implements Runnable {
    public final List modifiers;

    public BlockingAwaitTask( List list ){
        this.modifiers = list;
    }

    public final void run(){
        Iterable modifiers = this.modifiers;
        Intrinsics.checkNotNullParameter(modifiers, "$modifiers");
        Iterator it = modifiers.iterator();
        while (it.hasNext()) {
            Completable itemSync = (Completable) it.next();
            // A null entry fails here with a NullPointerException before any wait happens.
            Objects.requireNonNull(itemSync);
            // RxJava's blockingAwait (its observer and error wrapping), which the code had inlined.
            itemSync.blockingAwait();
        }
    }
}
