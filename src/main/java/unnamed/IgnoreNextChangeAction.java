package unnamed;

import io.reactivex.functions.Consumer;

/** Marks the next change of the observed tables as the source's own store, so it does not invalidate the source. */
public final class IgnoreNextChangeAction implements Consumer<Object> {
    public final RxPositionalSource<?> source;

    public IgnoreNextChangeAction(RxPositionalSource<?> source) {
        this.source = source;
    }

    @Override
    public void accept(Object loaded) {
        source.ignoreNextChange.compareAndSet(false, true);
    }
}
