/*
 * Reads a LinkData from a parcel in the safe-parcel layout. The header gives the end position, and
 * each field header's id then selects an int (1), a string list (2) or a skip, until that end is
 * reached and verified.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableIntListCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int k = SafeParcelReader.validateObjectHeader(paramParcel);
    // Absent fields leave the int at 0 and the list null.
    int i = 0;
    ArrayList<String> localList = null;
    while (paramParcel.dataPosition() < k)
    {
      int j = paramParcel.readInt();
      // The low 16 bits of the header hold the field id.
      int fieldId = 0xFFFF & j;
      if (fieldId != 1)
      {
        if (fieldId != 2) {
          SafeParcelReader.skipUnknownField(paramParcel, j);
        } else {
          localList = SafeParcelReader.createStringList(paramParcel, j);
        }
      }
      else {
        i = SafeParcelReader.readInt(paramParcel, j);
      }
    }
    SafeParcelReader.ensureAtEnd(paramParcel, k);
    return new LinkData(i, localList);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LinkData[paramInt];
  }
}
