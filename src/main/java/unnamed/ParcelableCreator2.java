/*
 * Rebuilds a SettingsParcelable from a parcel laid out as an object header followed by tagged
 * fields. The object header gives the end position. Field headers are then read until that
 * position, and each field id selects which value to fill. Ids 2 and 4 are strings, 3 and 5 are
 * booleans, 6 is a ParcelableStringList and 7 is a string list. Fields absent from the parcel keep
 * their null or false defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelWriter.readObjectHeader(parcel);
      String firstString = null;
      String secondString = null;
      ParcelableStringList parcelableStringList = null;
      ArrayList<String> list = null;
      boolean firstFlag = false;
      boolean secondFlag = false;

      // The loop reads only up to the position taken from the object header, so it never reads
      // data that belongs to a following object.
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the field id sits in the low 16 bits of the header
         switch (header & 0xffff) {
            case 2: {
               firstString = SafeParcelWriter.readString(parcel, header);
               break;
            }
            case 3: {
               firstFlag = SafeParcelWriter.readBoolean(parcel, header);
               break;
            }
            case 4:
               secondString = SafeParcelWriter.readString(parcel, header);
               break;
            case 5:
               secondFlag = SafeParcelWriter.readBoolean(parcel, header);
               break;
            case 6:
               parcelableStringList = SafeParcelWriter.readParcelable(parcel, header, ParcelableStringList.CREATOR);
               break;
            case 7:
               list = SafeParcelWriter.readStringList(parcel, header);
               break;
            default:
               // An unknown field id is skipped using its header, so the fields after it are still
               // read in step.
               SafeParcelWriter.skipUnknownField(parcel, header);
               break;
         }
      }

      SafeParcelWriter.finishObjectHeader(parcel, end);
      return new SettingsParcelable(firstString, firstFlag, secondString, secondFlag, parcelableStringList, list);
   }

   @Override
   public final Object[] newArray(int size) {
      // Supplies a typed array of the requested size for the Parcelable framework.
      return new SettingsParcelable[size];
   }
}
