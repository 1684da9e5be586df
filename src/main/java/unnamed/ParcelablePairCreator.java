/*
 * Rebuilds a ParcelablePair from a parcel by reading field headers until the object's end
 * position. Field 1 becomes the embedded parcelable and field 2 the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = CommonUtils.validateObjectHeader(parcel);
    EmbeddedParcelable embeddedParcelable = null;
    String str = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Only the low 16 bits select the field, so a header whose low bits equal 2 reads the
      // string. Unknown ids are skipped, a repeated id keeps its last value, and fields never seen
      // stay null.
      int fieldId = readInt & 65535;
      if (fieldId != 1) {
        if (fieldId != 2) {
          CommonUtils.skipUnknownField(parcel, readInt);
        } else {
          str = CommonUtils.createString(parcel, readInt);
        }
      } else {
        embeddedParcelable = CommonUtils.createParcelable(parcel, readInt, EmbeddedParcelable.CREATOR);
      }
    }
    // Checks that reading stopped exactly at the end position read from the header.
    CommonUtils.ensureAtEnd(parcel, end);
    return new ParcelablePair(embeddedParcelable, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ParcelablePair[i];
  }
}
