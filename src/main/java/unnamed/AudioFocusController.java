package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Requests and abandons audio focus as the requested playback state changes.
 */
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

    /** The Audio Manager */
    public final AudioManager audioManager;

    /** True if we currently hold Audio Focus */
    public boolean hasFocus;

    /** True if media playback is requested */
    public boolean playing;

    /** True if playback is inhibited; no Audio Focus is held while inhibited */
    public boolean inhibited;

    /** The volume to use */
    public float volume = 1.0f;

    /** Notified whenever the focus state may have changed */
    public final FocusStateListener listener;

    public AudioFocusController(Context context, FocusStateListener listener) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    /** Stops playback if currently playing */
    public final void stop() {
        // Only clears the request; updateFocus then drops focus if it is held.
        playing = false;
        updateFocus();
    }

    /** Updates the currently held Audio Focus to match the requested state */
    public final void updateFocus() {
        // Zero volume counts as not playing, so muting releases focus.
        boolean wantsFocus = playing && !inhibited && volume > 0;
        if (wantsFocus && !hasFocus) {
            if (audioManager != null && !hasFocus) {
                // hasFocus stays false if the request is refused, or when no audio manager was
                // available.
                hasFocus = AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                        == audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            listener.onFocusStateChanged();
        } else if (!wantsFocus && hasFocus) {
            if (audioManager != null && hasFocus) {
                // Focus is treated as still held only when abandoning fails.
                hasFocus = audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
            listener.onFocusStateChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Focus gains are positive, losses negative
        hasFocus = focusChange > 0;
        // Ducking and transient losses are negative too, so they also clear hasFocus.
        listener.onFocusStateChanged();
    }
}
