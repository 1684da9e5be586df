/*
 * Timeline with exactly one window and one period. The window reports the stored default position,
 * and the period reports the stored duration with a zero offset.
 */
package unnamed;

import java.util.Objects;

public final class SinglePeriodTimeline extends StreamMessage {
    public static final Object PERIOD_UID = new Object();
    public final long defaultPositionUs;
    public final boolean isDynamic;
    public final long windowDurationUs;

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int indexOfPeriod(Object obj) {
        // Only the shared PERIOD_UID maps to index 0. Any other object, null included, gives -1.
        return PERIOD_UID.equals(obj) ? 0 : -1;
    }

    public SinglePeriodTimeline(long j, boolean z) {
        this.windowDurationUs = j;
        // The default position is zero, so playback starts at the window's beginning.
        this.defaultPositionUs = 0;
        this.isDynamic = z;
    }

    @Override
    public final WindowInfo fillWindow(int i, WindowInfo window, boolean z, long j) {
        // The index is checked against a count of one.
        IndexChecks.checkIndex(i, 1);
        long defaultPosition = this.defaultPositionUs;
        Objects.requireNonNull(window);
        // Only the default position is written; every other window field keeps the value the
        // passed object already held.
        window.defaultPositionUs = defaultPosition;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final PeriodInfo fillPeriod(int i, PeriodInfo period, boolean z) {
        IndexChecks.checkIndex(i, 1);
        // The uid is filled in only when the caller asks for it through z; otherwise both id and
        // uid are null.
        Object obj = z ? PERIOD_UID : null;
        long duration = this.windowDurationUs;
        period.id = obj;
        period.uid = obj;
        period.durationUs = duration;
        period.offsetUs = 0;
        return period;
    }
}
