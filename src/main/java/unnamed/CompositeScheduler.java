/*
 * Combines several timed sources into one whose next time is the earliest of theirs, where
 * Long.MIN_VALUE means no next time.
 */
package unnamed;

/**
 * A composite class that contains multiple TimedSources.
 */
public final class CompositeScheduler implements TimedSource {
    public final TimedSource[] TimedSources;

    public CompositeScheduler(TimedSource[] TimedSources) {
        this.TimedSources = TimedSources;
    }

    @Override
    public final long getNextTime() {
        long nextTime = Long.MAX_VALUE;
        for (TimedSource TimedSource : TimedSources) {
            long thisNextTime = TimedSource.getNextTime();
            if (thisNextTime != Long.MIN_VALUE) {
                nextTime = Math.min(nextTime, thisNextTime);
            }
        }
        // If every source reports MIN_VALUE, or the array is empty, the minimum stays MAX_VALUE
        // and the composite reports no next time as well.
        if (nextTime == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextTime;
    }

    @Override
    public final boolean advanceTo(long nextTime) {
        boolean advanced1 = false;
        boolean advanced2;
        // Each round advances only the sources whose time equals the current earliest, then
        // recomputes it; rounds repeat until one advances nothing, e.g. times 5 and 9 advance the
        // first source first.
        do {
            long currentNextTime = getNextTime();
            if (currentNextTime == Long.MIN_VALUE) {
                return advanced1;
            }
            advanced2 = false;
            for (TimedSource TimedSource : TimedSources) {
                if (TimedSource.getNextTime() == currentNextTime) {
                    advanced2 |= TimedSource.advanceTo(nextTime);
                }
            }
            advanced1 |= advanced2;
        } while (advanced2);
        return advanced1;
    }
}
