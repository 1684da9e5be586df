/*
 * Captures an index plus start and end values so that run() can later pass them to owner.b.c
 * unchanged and in that order.
 */
package unnamed;

public final class ClusterRunnable implements Runnable {
    public final zb9 owner;
    public final int index;
    public final long start;
    public final long end;

    @Override
    public final void run() {
        owner.b.c(index, start, end);
    }

    public ClusterRunnable(zb9 owner, int index, long start, long end) {
        this.owner = owner;
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
