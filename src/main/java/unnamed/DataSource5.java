/*
 * Base for a paged data source that can be invalidated once and tells registered listeners when
 * that happens. The atomic flag and the copy-on-write callback list let invalidate, add and remove
 * run from different threads. The nested dispatcher delivers one load result to a paged-result
 * callback, optionally through an executor. When the source is already invalidated, the dispatcher
 * delivers the empty fallback result instead.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataSource5<Key, Value> {

    public AtomicBoolean invalidated = new AtomicBoolean(false);

    public CopyOnWriteArrayList<InvalidationCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface InvalidationCallback {
        void onInvalidated();
    }

    public void addInvalidationCallback(
            InvalidationCallback onInvalidatedCallback) {
        callbacks.add(onInvalidatedCallback);
    }

    // Notifies the callbacks only on the first call.
    public void invalidate() {
        // compareAndSet lets only the thread that flips false to true run the callbacks. The loop
        // iterates a snapshot of the copy-on-write list, so callbacks added or removed during
        // notification cause no ConcurrentModificationException.
        if (invalidated.compareAndSet(false, true)) {
            for (InvalidationCallback callback : callbacks) {
                callback.onInvalidated();
            }
        }
    }

    public boolean isInvalidated() {
        return invalidated.get();
    }

    public void removeInvalidationCallback(
            InvalidationCallback onInvalidatedCallback) {
        callbacks.remove(onInvalidatedCallback);
    }

    public static class LoadCallbackDispatcher<T> {
        public final DataSource5 dataSource;
        public final PagedResult.PagedResultCallback<T> callback;
        /**
         * Passed unchanged to onResult with every delivered result.
         */
        public final int pageType;

        public final Object lock = new Object();
        /**
         * A null executor means the result is delivered on the thread that calls dispatchResult.
         */
        public Executor executor = null;
        public boolean dispatched = false;

        public LoadCallbackDispatcher(
                DataSource5 dataSource,
                int pageType,
                Executor executor,
                PagedResult.PagedResultCallback<T> callback) {
            this.dataSource = dataSource;
            this.pageType = pageType;
            this.executor = executor;
            this.callback = callback;
        }


        // Delivers the result once, on the executor if one is set.
        public void dispatchResult(final PagedResult<T> result) {
            final Executor executor;
            // The check and set happen under the lock so two racing calls cannot both deliver. The
            // executor is read inside the lock, but the callback itself runs outside it.
            synchronized (lock) {
                if (dispatched) {
                    throw new IllegalStateException(
                            "callback.onResult already called, cannot call again.");
                }
                dispatched = true;
                executor = this.executor;
            }
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(pageType, result);
                    }
                });
            } else {
                callback.onResult(pageType, result);
            }
        }

        /**
         * Returns true after delivering EMPTY_FALLBACK for an invalidated source. This uses up the
         * dispatcher, because any later dispatchResult on it throws IllegalStateException.
         */
        public boolean dispatchIfInvalid() {
            if (dataSource.isInvalidated()) {
                dispatchResult(PagedResult.EMPTY_FALLBACK);
                return true;
            }
            return false;
        }
    }
}
