/*
 * The listener field is the only state. A private lock guards both setListener and getState, and
 * getState returns the last listener set, or null before any set. Callers must expect
 * RemoteException from all other controller methods.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Only keeps the lifecycle listener; every other call fails with a RemoteException.
 */
public final class StubVideoController extends VideoControllerStub {
    /**
     * Per-instance lock used only for the listener field.
     */
    public final Object lock = new Object();

    /**
     * Written only under the lock; volatile also makes the latest value visible to any
     * unsynchronized read.
     */
    public volatile VideoLifecycleListener videoController;

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isReady() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getPlaybackSpeed() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final VideoLifecycleListener getState() {
        synchronized (lock) {
            return videoController;
        }
    }

    @Override
    public final void release() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setListener(VideoLifecycleListener videoLifecycleListener) {
        synchronized (lock) {
            this.videoController = videoLifecycleListener;
        }
    }

    @Override
    public final int getRepeatMode() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        // The muted argument is ignored because the call always fails.
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
}
