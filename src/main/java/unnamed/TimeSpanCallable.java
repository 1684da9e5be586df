/*
 * Creates a TimeSpan when called, from a source id and duration fixed at construction; a null
 * source id becomes -1, as in TimeSpan(-1, duration).
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TimeSpanCallable implements Callable {
    public final Long sourceId;
    public final long duration;

    @Override
    public final Object call() {
        Long sid = this.sourceId;
        return new TimeSpan(sid == null ? -1 : sid, this.duration);
    }

    public TimeSpanCallable(Long sourceId, long duration) {
        this.sourceId = sourceId;
        this.duration = duration;
    }
}
