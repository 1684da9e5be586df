/*
 * Contract for a media renderer that a player drives through a lifecycle of stream preparation,
 * start, stop, disable and reset, with seeking and stream replacement in between. Seeking and
 * replaceStream declare RendererException. It also reports state, track type, readiness and
 * end-of-stream, and exposes its sample stream, track selector and playback info.
 */
package unnamed;

public interface PlayerRenderer extends ErrorableAction {
    boolean isLooping();

    boolean isReady();

    void setVolume(int volume);

    void pause();

    RendererPlaybackInfo getPlaybackInfo();

    void seekTo(long position) throws RendererException;

    boolean isEnded();

    RendererTrackSelector getTrackSelector();

    int getState();

    void seekToRange(long start, long end) throws RendererException;

    RendererSampleStream getSampleStream();

    void prepareStream(StreamFormat[] formats, RendererSampleStream stream, long offset);

    boolean isStreamFinished();

    void reset();

    void disable();

    void replaceStream(RendererConfig config, StreamFormat[] formats, RendererSampleStream stream, long position, boolean joining, long offset) throws RendererException;

    int getTrackType();

    void start();

    void stop();
}
