/*
 * Wraps a cancel action that dispose runs at most once; a null reference means disposed, which
 * isDisposed reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<CancelAction> implements Disposable {

    public AtomicDisposable(CancelAction u) {
        super(u);
    }

    @Override
    public void dispose() {
        if (get() != null) {
            // The atomic swap lets only one concurrent caller get the action and cancel it.
            CancelAction k = getAndSet(null);
            if (k != null) {
                try {
                    k.cancel();
                } catch (Exception e) {
                    FatalErrors.throwIfFatal(e);
                    CollectionUtils.onError(e);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
