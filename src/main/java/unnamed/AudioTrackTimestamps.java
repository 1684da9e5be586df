/*
 * Tracks an AudioTrack's playback position through getTimestamp and extends the reported frame
 * position past 32-bit wraparound. updateTimestamp refills the one shared AudioTimestamp and
 * counts a wrap whenever the position goes backwards. getNanoTime and getUnwrappedFramePosition
 * return values from the last successful update. resetTiming clears the wrap state along with the
 * base reset.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Timestamps retrieved via {@link android.media.AudioTrack#getTimestamp(AudioTimestamp)}.
 */
public final class AudioTrackTimestamps extends AudioTimestampSource
{
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public long wrapCount;
    public long lastFramePosition;
    public long unwrappedPosition;

    public AudioTrackTimestamps()
    {
        super(null);
    }

    @Override
    public final void resetTiming(final AudioTrack audioTrack, final boolean z)
    {
        super.resetTiming(audioTrack, z);
        this.wrapCount = 0L;
        this.lastFramePosition = 0L;
        this.unwrappedPosition = 0L;
    }

    @Override
    public final boolean updateTimestamp()
    {
        final boolean timestamp = this.audioTrack.getTimestamp(this.timestamp);
        if (timestamp)
        {
            final long framePosition = this.timestamp.framePosition;
            // A smaller position than last time is treated as one wrap of the 32-bit counter.
            if (this.lastFramePosition > framePosition)
            {
                ++this.wrapCount;
            }
            this.lastFramePosition = framePosition;
            // With wrapCount 1 and framePosition 10, the result is 10 + 4294967296 = 4294967306.
            this.unwrappedPosition = framePosition + (this.wrapCount << 32);
        }
        return timestamp;
    }

    @Override
    public final long getNanoTime()
    {
        return this.timestamp.nanoTime;
    }

    @Override
    public final long getUnwrappedFramePosition()
    {
        return this.unwrappedPosition;
    }
}
