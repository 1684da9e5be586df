package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Marks the next change of the observed table as this source's own (the page it is about to
 * store), so that change does not invalidate the source.
 */
public final class IgnoreNextChangeSetter implements Consumer<Object> {
    public final RxPositionalSource<?> source;

    public IgnoreNextChangeSetter(RxPositionalSource<?> source) {
        this.source = source;
    }

    @Override
    public void accept(Object loaded) {
        source.ignoreNextChange.compareAndSet(false, true);
    }
}
