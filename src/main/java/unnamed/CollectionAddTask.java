/*
 * Runnable that, while holding the holder's lock, adds the supplier itself to set, or adds the
 * supplier's current value to lazySet when lazySet exists.
 */
package unnamed;

public final class CollectionAddTask implements Runnable {
    public final CollectionHolder target;
    public final Result3 supplier;

    public CollectionAddTask(CollectionHolder holder, Result3 getterImpl) {
        this.target = holder;
        this.supplier = getterImpl;
    }

    @Override
    public final void run() {
        synchronized (target) {
            if (target.lazySet == null)
                target.set.add(supplier);
            else {
                target.lazySet.add(supplier.get());
            }
        }
    }
}
