/*
 * Video controller proxy that implements only a few operations. Duration and volume come from an
 * optional VideoMetricsSource and fall back to 0 when it is absent. State and listener calls go to
 * a delegate under a private lock; without a delegate, getState yields null and setListener does
 * nothing. Every other control or query throws a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class ProxyVideoController extends VideoControllerStub {

    public final VideoMetricsSource controllerHelper;
    public final Object lock = new Object();
    /**
     * Not final; reads of it in getState and setListener are guarded by lock.
     */
    public VideoPlayerInterface delegate;

    public ProxyVideoController(VideoPlayerInterface delegate, VideoMetricsSource controllerHelper) {
        this.delegate = delegate;
        this.controllerHelper = controllerHelper;
    }

    @Override
    public final void play() {
        // The throw keyword only satisfies the compiler; sneakyThrow itself throws the
        // RemoteException, which reaches callers even though play declares no checked exception.
        // The other unsupported methods work the same way.
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void pause() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void stop() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isPlaying() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isMuted() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void setMuted(boolean muted) {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getDuration() {
        // Stays 0 when no metrics source was supplied.
        float duration = 0.0F;
        if (controllerHelper != null) {
            duration = controllerHelper.getDuration();
        }
        return duration;
    }

    @Override
    public final float getVolume() {
        float volume = 0.0F;
        if (controllerHelper != null) {
            volume = controllerHelper.getVolume();
        }
        return volume;
    }

    @Override
    public final VideoLifecycleListener getState() {
        // The null check and the delegate call happen under one lock, so both see the same
        // delegate.
        synchronized (lock) {
            return this.delegate != null ? delegate.getState() : null;
        }
    }

    @Override
    public final void setListener(VideoLifecycleListener listener) {
        synchronized (this.lock) {
            // Without a delegate the listener is dropped, not stored for later.
            if (this.delegate != null) {
                this.delegate.setListener(listener);
            }

        }
    }

    @Override
    public final int getRepeatMode() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getPlaybackSpeed() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isReady() {
        throw sneakyThrow(new RemoteException());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is rethrown unchanged and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
