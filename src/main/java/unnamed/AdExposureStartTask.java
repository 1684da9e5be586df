/*
 * Opens one exposure of an ad unit on the tracker's worker thread, as the counterpart of
 * AdExposureEndTask.
 */
package unnamed;

import java.util.Map;

public final class AdExposureStartTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public AdExposureStartTask(AdExposureTracker tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;

        tracker.checkOnWorkerThread();
        o16.checkNotEmpty(adUnitId);
        // The first unit to become visible also marks the start of the overall exposure.
        if (tracker.adUnitCounts.isEmpty()) {
            tracker.adExposureStart = timestamp;
        }

        Integer count = (Integer) tracker.adUnitCounts.get(adUnitId);
        Number exposureCount;
        Map map;
        // A unit that is already open only has its count raised; its first start time is kept.
        if (count != null) {
            map = tracker.adUnitCounts;
            exposureCount = count + 1;
        } else {
            // At most 100 distinct units are tracked. A new one beyond that is dropped with a
            // warning, and no count or time is stored for it.
            if (tracker.adUnitCounts.size() >= 100) {
                tracker.host.getLog().warning.log("Too many ads visible");
                return;
            }

            // A new unit gets count 1 here. The final put below then stores its start time in
            // adUnitStartTimes instead of a count.
            tracker.adUnitCounts.put(adUnitId, 1);
            map = tracker.adUnitStartTimes;
            exposureCount = timestamp;
        }

        map.put(adUnitId, exposureCount);
    }
}
