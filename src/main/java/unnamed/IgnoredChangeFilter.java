package unnamed;

import java.util.Set;

import io.reactivex.functions.Predicate;

/**
 * Lets a table change through unless the source marked it as its own (ignoreNextChange): that
 * mark is used up by the change it skips.
 */
public final class IgnoredChangeFilter implements Predicate<Set<?>> {
    public final RxPositionalSource<?> source;

    public IgnoredChangeFilter(RxPositionalSource<?> source) {
        this.source = source;
    }

    @Override
    public boolean test(Set<?> tables) {
        return !source.ignoreNextChange.compareAndSet(true, false);
    }
}
