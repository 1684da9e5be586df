/*
 * Groups dependency tasks under one parent that has its own cancelled flag and recorded failure,
 * and it orders with NORMAL priority through Priority.compareTo. Children are added and read under
 * the instance lock. isEmpty reports true once no child is still uncancelled, which includes
 * having no children at all.
 */
package unnamed;

import io.fabric.sdk.android.services.concurrency.Priority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task that keeps a list of dependencies together with its own state and failure.
 */
public class CompositeTask implements Bag, Completable, Dependency {
    /**
     * Guarded by this; values hands out a read-only view of this list, not a copy.
     */
    public final List<Dependency> children = new ArrayList<>();
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final AtomicReference<Throwable> failure = new AtomicReference<>(null);

    @Override
    public void add(Object o) {
        // An argument that is not a Dependency throws ClassCastException before the lock is taken.
        Dependency dependency = (Dependency) o;
        synchronized (this) {
            children.add(dependency);
        }
    }

    // True only if the object implements all three interfaces.
    public static boolean isCompositeTask(Object o) {
        // A null argument passes every cast but fails the null check, so isCompositeTask(null) is
        // false.
        boolean result = false;

        try {
            Bag bag = (Bag) o;

            Dependency dependency = (Dependency) o;

            Completable completable = (Completable) o;

            if (bag != null && dependency != null && completable != null) {
                result = true;
            }
        } catch (ClassCastException e) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean isCancelled() {
        return cancelled.get();
    }

    @Override
    public int compareTo(Object o) {
        return Priority.compareTo(this, o);
    }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    @Override
    public void setFailure(Throwable t) {
        // Only the latest failure is kept; each call overwrites the previous one.
        failure.set(t);
    }

    @Override
    public synchronized void setCancelled(boolean cancelledParam) {
        cancelled.set(cancelledParam);
    }

    @Override
    public synchronized boolean isEmpty() {
        Collection<Dependency> values = values();
        for (Dependency dependency : values) {
            if (!dependency.isCancelled()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public synchronized Collection<Dependency> values() {
        return Collections.unmodifiableCollection(children);
    }
}
