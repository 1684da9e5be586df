/*
 * Parcelable creator that builds no9 objects from a parcel holding one int field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new no9[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = o16.Y(parcel);
      // Stays 0 if field 2 never appears before end.
      int value = 0;

      // Only field 2 is read; every other field is skipped.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header hold the field id.
         if ((65535 & header) != 2) {
            o16.W(parcel, header);
         } else {
            value = o16.S(parcel, header);
         }
      }

      o16.B(parcel, end);
      return new no9(value);
   }
}
