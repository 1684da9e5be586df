/*
 * Key-value store that answers through a delegate held in an atomic reference, which starts out
 * null. The constructor registers a task, built with this instance, on the deferred holder. put
 * and remove do not touch the delegate: they wrap their arguments in tasks and pass them to the
 * holder's whenAvailable. Reads check the reference directly and fall back while it is still null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSession implements KeyValueStore {
    public static final SessionResult EMPTY = new EmptySession();
    public final AtomicReference<KeyValueStore> delegate;
    public final ValueHolder8<KeyValueStore> publisher;

    public DeferredSession(ValueHolder8<KeyValueStore> store) {
        this.delegate = new AtomicReference<>(null);

        this.publisher = store;
        SetDelegateTask setDelegateTask = new SetDelegateTask(this);

        ((DeferredValueHolder) publisher).whenAvailable(setDelegateTask);
    }

    @Override
    public final void remove(String key) {
        RemoveSessionTask task = new RemoveSessionTask(key);
        ((DeferredValueHolder) publisher).whenAvailable(task);
    }

    @Override
    public final SessionResult get(String key) {
        KeyValueStore target = this.delegate.get();

        // No delegate yet, so return the shared EMPTY result instead of null.
        if (target == null) {
            return EMPTY;
        } else {
            return target.get(key);
        }
    }

    @Override
    public final boolean contains(String key) {
        KeyValueStore target = this.delegate.get();

        // Without a delegate, every key reports as absent.
        if (target == null) {
            return false;
        } else {
            return target.contains(key);
        }
    }

    @Override
    public void put(String key, String value, long expiration, SessionProperties properties) {
        AppLogger2.logger.log("Deferring native open session: " + key);
        OpenSessionTask task = new OpenSessionTask(key, value, expiration, properties);
        ((DeferredValueHolder) publisher).whenAvailable(task);
    }

    public static final class EmptySession implements SessionResult { }
}
