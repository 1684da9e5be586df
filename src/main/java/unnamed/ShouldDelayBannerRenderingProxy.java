/*
 * Client-side Binder proxy for the listener interface named in the constructor: notifyResult
 * writes the wrapper into a request parcel, runs transaction code 2 and reads back an int, where
 * nonzero means true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ShouldDelayBannerRenderingProxy extends ServiceProxy implements RemoteCallback {
   public ShouldDelayBannerRenderingProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
   }

   @Override
   public final boolean notifyResult(ObjectWrapper2 wrapper) {
      Parcel parcel = this.obtainRequestParcel();
      ParcelUtils2.writeInterface(parcel, wrapper);
      parcel = this.transactForReply(2, parcel);
      boolean result;
      if(parcel.readInt() != 0) {
         result = true;
      } else {
         result = false;
      }

      // The reply parcel is recycled only after its int has been read.
      parcel.recycle();
      return result;
   }
}
