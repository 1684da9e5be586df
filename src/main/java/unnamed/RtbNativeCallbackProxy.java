/*
 * Binder proxy for the native RTB callback interface; s() writes the message string into a parcel
 * and passes it with code 2 to x0.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RtbNativeCallbackProxy extends qa9 implements ko6 {
   public RtbNativeCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
   }

   @Override
   public final void s(String message) {
      Parcel parcel = this.m0();
      parcel.writeString(message);
      this.x0(2, parcel);
   }
}
