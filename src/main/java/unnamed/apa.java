/*
 * Parcelable holding two ints and an optional Intent. M reports Status.p when q is 0 and Status.t
 * for any other q. writeToParcel stores p and q as 4-byte ints under field ids 1 and 2, and r
 * under id 3, between the o16 start and end calls. The default constructor sets p to 2 and q to 0.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class apa extends l96 implements u66 {

   public static final Parcelable.Creator<apa> CREATOR = new zoa();
   public final int p;
   public int q;
   public Intent r;

   public apa() {
      this.p = 2;
      this.q = 0;
      this.r = null;
   }

   public apa(int p, int q, Intent r) {
      this.p = p;
      this.q = q;
      this.r = r;
   }

   @Override
   public final Status M() {
      return this.q == 0 ? Status.p : Status.t;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = o16.r0(parcel, 20293);
      int value = this.p;
      o16.n2(parcel, 1, 4);
      parcel.writeInt(value);
      value = this.q;
      o16.n2(parcel, 2, 4);
      parcel.writeInt(value);
      o16.e0(parcel, 3, this.r, flags, false);
      o16.m2(parcel, start);
   }
}
