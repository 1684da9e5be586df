/*
 * A read-only view of playback: whether data is present and whether it is playing.
 */
package unnamed;

public interface PlaybackState {
    boolean hasData();

    boolean isPlaying();
}
