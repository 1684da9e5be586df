/*
 * Abstract base for Flowable operators that wrap one upstream source.
 */
package unnamed;

import java.util.Objects;

public abstract class SourceOperator<T, R> extends Flowable<R> {

    public final Flowable<T> source;

    public SourceOperator(Flowable<T> source)
    {
        // A null source fails at once with a NullPointerException, not later at subscription.
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
