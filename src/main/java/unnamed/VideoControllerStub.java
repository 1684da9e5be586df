/*
 * Binder stub for a video controller. asInterface serves the client side: it returns the
 * in-process object when the binder is local and otherwise wraps it in VideoControllerProxy.
 * dispatchTransaction serves the other side, mapping each transaction code to one abstract player
 * method. It reads arguments from parcel and writes results to parcel2. Codes 1, 2, 3, 8 and 13
 * are commands with empty replies, codes 4 to 7 and 9 to 12 are queries that write one value, and
 * any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class VideoControllerStub extends RemoteStub implements VideoPlayerInterface {
    /**
     * Returns null for a null binder; it uses the same descriptor as the constructor, so a local
     * object is found without a proxy.
     */
    public static VideoPlayerInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        return queryLocalInterface instanceof VideoPlayerInterface ? (VideoPlayerInterface) queryLocalInterface : new VideoControllerProxy(iBinder);
    }

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        VideoLifecycleListener videoLifecycleListener;
        int repeatMode;
        boolean z2 = false;
        switch (i) {
            case 1:
                pause();
                break;
            case 2:
                release();
                break;
            case 3:
                ClassLoader classLoader = ParcelUtils2.classLoader;
                // A boolean arrives as an int: any nonzero value means true, so both 1 and -1
                // mute.
                if (parcel.readInt() != 0) {
                    z2 = true;
                }
                setMuted(z2);
                break;
            case 4:
                boolean isPlaying = isPlaying();
                // The no-exception header is written before the value, so the caller can check for
                // a remote error before reading.
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtils2.classLoader;
                // Sent as 1 for true and 0 for false, which matches how code 3 reads a boolean.
                parcel2.writeInt(isPlaying ? 1 : 0);
                return true;
            case 5:
                repeatMode = getRepeatMode();
                parcel2.writeNoException();
                parcel2.writeInt(repeatMode);
                return true;
            case 6:
                float volume = getVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                return true;
            case 7:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder clears the listener; a local one is used directly, and a remote
                // one is wrapped in VideoLifecycleListenerProxy.
                if (readStrongBinder == null) {
                    videoLifecycleListener = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    videoLifecycleListener = queryLocalInterface instanceof VideoLifecycleListener ? (VideoLifecycleListener) queryLocalInterface : new VideoLifecycleListenerProxy(readStrongBinder);
                }
                setListener(videoLifecycleListener);
                break;
            case 9:
                float playbackSpeed = getPlaybackSpeed();
                parcel2.writeNoException();
                parcel2.writeFloat(playbackSpeed);
                return true;
            case 10:
                boolean isMuted = isMuted();
                parcel2.writeNoException();
                ClassLoader classLoader3 = ParcelUtils2.classLoader;
                parcel2.writeInt(isMuted ? 1 : 0);
                return true;
            case 11:
                VideoLifecycleListener state = getState();
                parcel2.writeNoException();
                ParcelUtils2.writeStrongInterface(parcel2, state);
                return true;
            case 12:
                boolean isReady = isReady();
                parcel2.writeNoException();
                ClassLoader classLoader4 = ParcelUtils2.classLoader;
                parcel2.writeInt(isReady ? 1 : 0);
                return true;
            case 13:
                stop();
                break;
            default:
                return false;
        }
        // Command codes break to here and get a reply holding only the no-exception header; query
        // codes have already returned after writing their value.
        parcel2.writeNoException();
        return true;
    }
}
