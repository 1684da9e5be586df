/*
 * Defers building a RangeResult from the stored start, end and content until call runs, and builds
 * a new one on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RangeResultCallable implements Callable {
    public final long start;
    public final long end;
    public final RangeContent content;

    public RangeResultCallable(long start, long end, RangeContent content) {
        this.start = start;
        this.end = end;
        this.content = content;
    }

    @Override
    public final Object call() {
        return new RangeResult(this.start, this.end, this.content);
    }
}
