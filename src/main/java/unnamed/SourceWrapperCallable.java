/*
 * A Callable that builds a new AppMetadataFunction around a SourceLookup of the stored source and
 * key. Each call returns a separate instance built from the same two values.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceWrapperCallable implements Callable {
    public final DataSource source;
    public final String key;

    public SourceWrapperCallable(final DataSource source, final String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call() {
        final DataSource source = this.source;
        final String key = this.key;
        return new AppMetadataFunction(new SourceLookup(source, key));
    }
}
