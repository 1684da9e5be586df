/*
 * Forwards the video end, pause and start events to a listener taken from the ad response's video
 * player. The listener is looked up again for every event. When there is no player, or the lookup
 * throws RemoteException, the event is dropped. A RemoteException raised while forwarding is
 * logged and swallowed.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoLifecycleCallback extends VideoControl.VideoLifecycleCallbacks {
    public final AdResponse adResponse;

    public VideoLifecycleCallback(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    /**
     * null covers both a missing player and a failed getState, so callers cannot tell the two
     * cases apart.
     */
    public static VideoLifecycleListener resolveVideoController(AdResponse adResponse) {
        VideoPlayerInterface videoPlayerInterface = adResponse.getVideoPlayer();
        if (videoPlayerInterface == null) {
            return null;
        }
        try {
            return videoPlayerInterface.getState();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoEnd() {
        // The listener is not cached, so each event reflects the player's current state.
        VideoLifecycleListener listener = resolveVideoController(this.adResponse);
        if (listener == null) {
            return;
        }
        try {
            // A RemoteException here is logged and not rethrown, so a failed remote call never
            // reaches the caller.
            listener.onVideoEnd();
        } catch (RemoteException e) {
            AdsLogger.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        VideoLifecycleListener listener = resolveVideoController(this.adResponse);
        if (listener == null) {
            return;
        }
        try {
            listener.onVideoPause();
        } catch (RemoteException e) {
            AdsLogger.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoStart() {
        VideoLifecycleListener listener = resolveVideoController(this.adResponse);
        if (listener == null) {
            return;
        }
        try {
            listener.onVideoStart();
        } catch (RemoteException e) {
            AdsLogger.logError("Unable to call onVideoEnd()", e);
        }
    }
}
