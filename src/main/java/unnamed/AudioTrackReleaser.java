/*
 * Flushes and then releases an AudioTrack on its own thread, and opens the owner's releasedSignal
 * in a finally block, so a waiter on that signal is released even when flush or release throws.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {

    public final AudioPlayer owner;
    public final AudioTrack track;

    public AudioTrackReleaser(final AudioPlayer owner, final AudioTrack track) {

        this.owner = owner;
        this.track = track;
    }

    @Override
    public final void run() {

        try {

            this.track.flush();
            this.track.release();
        } finally {

            this.owner.releasedSignal.open();
        }
    }
}
