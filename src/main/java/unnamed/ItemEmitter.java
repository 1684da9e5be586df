/*
 * When run, wraps the stored ConnectionSet in a BundleWrapper and passes it to onNext of the
 * subject's connectionSetSubject, on whatever thread calls run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemEmitter implements Runnable {
    public final ConnectionSelectionManager subject;
    public final ConnectionSet item;

    public ItemEmitter(ConnectionSelectionManager subject, ConnectionSet item) {
        this.subject = subject;
        this.item = item;
    }

    @Override
    public final void run() {
        ConnectionSelectionManager subject = this.subject;
        ConnectionSet item = this.item;
        Intrinsics.checkNotNullParameter(subject, "");
        subject.connectionSetSubject.onNext(new BundleWrapper<>(item));
    }
}
