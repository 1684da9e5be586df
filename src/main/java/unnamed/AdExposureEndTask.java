/*
 * Closes one exposure of an ad unit on the tracker's worker thread. It pairs with
 * AdExposureStartTask through the tracker's shared count and start-time maps. Each call lowers the
 * unit's count. When the count reaches zero, the unit's exposure time is logged. When no units
 * remain open, the overall exposure since the first start is logged and reset.
 */
package unnamed;

public final class AdExposureEndTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public AdExposureEndTask(AdExposureTracker tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;

        // The tracker maps are touched only from its worker thread, and adUnitId must be
        // non-empty.
        tracker.checkOnWorkerThread();
        o16.checkNotEmpty(adUnitId);

        Integer count = (Integer) tracker.adUnitCounts.get(adUnitId);
        if (count != null) {
            ScreenInfo screen = tracker.host.getScreenTracker().getCurrentScreen(false);
            // With a count of 2 the unit stays open with 1. With a count of 1 it is closed, and a
            // start of 1000 ending at 4000 logs 3000.
            int remaining = count - 1;
            if (remaining == 0) {
                tracker.adUnitCounts.remove(adUnitId);
                Long startTime = (Long) tracker.adUnitStartTimes.get(adUnitId);
                if (startTime == null) {
                    tracker.host.getLog().error.log("First ad unit exposure time was never set");
                } else {
                    long start = startTime;
                    tracker.adUnitStartTimes.remove(adUnitId);
                    tracker.logAdUnitExposure(adUnitId, timestamp - start, screen);
                }

                // The overall exposure ends only when the last open unit closes; a zero
                // adExposureStart means no start was recorded.
                if (tracker.adUnitCounts.isEmpty()) {
                    long adStart = tracker.adExposureStart;

                    if (adStart != 0L) {
                        tracker.logAdExposure(timestamp - adStart, screen);
                        tracker.adExposureStart = 0L;
                    } else {
                        tracker.host.getLog().error.log("First ad exposure time was never set");
                    }
                }
            } else {
                tracker.adUnitCounts.put(adUnitId, remaining);
            }
        } else {
            // An end without a matching start is logged and otherwise ignored.
            tracker.host.getLog().error.logWithArg("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
        }
    }
}
