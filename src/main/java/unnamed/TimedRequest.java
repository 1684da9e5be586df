/*
 * Pairs a future with an absolute deadline, fixed once at construction as the provider's current
 * millisecond duration plus the timeout. Example: 5000 plus a timeout of 300 gives a deadline of
 * 5300.
 */
package unnamed;

public final class TimedRequest<S extends BundleSetter<?>> {
    public final ListenableFuture2<S> future;
    public final long deadline;
    public final TimestampProvider timestampProvider;

    public TimedRequest(ListenableFuture2<S> listenableFuture, long timeout, TimestampProvider timestampProvider2) {
        this.future = listenableFuture;
        this.timestampProvider = timestampProvider2;
        this.deadline = timestampProvider2.getDurationMillis() + timeout;
    }
}
