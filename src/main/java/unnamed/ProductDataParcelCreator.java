/*
 * Rebuilds a ProductDataParcel from a safe-parcel encoding. It reads field headers up to the
 * object's end position, keeps the ProductDataPayload stored under field id 1, skips any other
 * field id, and then checks that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProductDataParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the end position of this object, which bounds the loop below.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ProductDataPayload payload = null;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only field 1 is read; every other field is skipped
         if ((header & 0xffff) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
            continue;
         }
         // If field 1 appears twice, the later value wins; if it never appears, the result wraps a
         // null payload.
         payload = SafeParcelReader.createParcelable(parcel, header, ProductDataPayload.CREATOR);
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ProductDataParcel(payload);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ProductDataParcel[size];
   }
}
