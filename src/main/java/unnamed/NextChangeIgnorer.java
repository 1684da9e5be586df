package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A page the source itself loads from the network is about to be stored: the table change that
 * the store causes is ignored once, so the source does not invalidate itself.
 */
public final class NextChangeIgnorer implements Consumer {
    public final ProductsDataSource source;

    public NextChangeIgnorer(ProductsDataSource source) {
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        this.source.ignoreNextChange.compareAndSet(false, true);
    }
}
