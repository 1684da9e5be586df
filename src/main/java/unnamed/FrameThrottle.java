/*
 * Throttles SurfaceTexture frame notifications. Each call compares the frame's timestamp with the
 * last forwarded one and posts a FrameAvailableNotifier to the main thread only when the
 * configured interval has passed.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

public final class FrameThrottle {
    public long lastTimestamp = 0;
    /**
     * Read once per instance from the config flag in milliseconds, then converted to nanoseconds,
     * the unit of SurfaceTexture.getTimestamp.
     */
    public final long minInterval = TimeUnit.MILLISECONDS.toNanos(
            ConfigRegistry.instance.flagReader.read(ConfigFlags.frameIntervalMillis).longValue());
    /**
     * Lets the first frame through whatever its timestamp.
     */
    public boolean firstFrame = true;

    public FrameThrottle() {
    }

    // Forwards a frame to the listener at most once per minimum interval
    public final void dispatchFrame(final SurfaceTexture surfaceTexture, final WidgetListener listener) {
        if (listener == null) {
            return;
        }
        final long timestamp = surfaceTexture.getTimestamp();
        // Math.abs lets a backwards jump of at least the interval pass too. For example, with a 33
        // ms interval, a frame at 50 ms after one at 100 ms is forwarded.
        boolean due = firstFrame || Math.abs(timestamp - lastTimestamp) >= this.minInterval ? true : false;
        if (due) {
            firstFrame = false;
            lastTimestamp = timestamp;
            MainThread.handler.post(new FrameAvailableNotifier(listener));
        }
    }
}
