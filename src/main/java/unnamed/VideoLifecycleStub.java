/*
 * Routes incoming binder transaction codes to the listener held by VideoLifecycleImpl. Codes 1, 3
 * and 4 call start, pause and end; codes 2 and 5 only require a non-null listener, and 5 first
 * reads an int from data.
 */
package unnamed;

import android.os.Parcel;

import java.util.Objects;

public abstract class VideoLifecycleStub extends RemoteStub implements VideoLifecycleListener {
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        ((VideoLifecycleImpl) this).listener.onVideoStart();
        break;
      case 2:
        Objects.requireNonNull(((VideoLifecycleImpl) this).listener);
        break;
      case 3:
        ((VideoLifecycleImpl) this).listener.onVideoPause();
        break;
      case 4:
        ((VideoLifecycleImpl) this).listener.onVideoEnd();
        break;
      case 5:
        ClassLoader classLoader = ParcelUtils2.classLoader;
        data.readInt();
        Objects.requireNonNull(((VideoLifecycleImpl) this).listener);
        break;
      // Unknown codes return false without writing to reply, while handled ones write a
      // no-exception reply.
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }

  public VideoLifecycleStub() {
    // The descriptor string names the interface this stub serves.
    super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }
}
