/*
 * Parcelable creator that rebuilds a BundleWrapper from a parcel. It walks the field headers up to
 * the object's end position and keeps only the bundle field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleWrapperCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // If field 2 never appears, the wrapper gets a null bundle; if it appears more than once, the
    // last one read wins.
    int end = SafeParcelHelpers.readObjectHeader(parcel);
    Bundle bundle = null;
    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // field 2 holds the wrapped bundle, everything else is skipped
      if((header & 0xFFFF) != 2) {
        SafeParcelHelpers.skipUnknownField(parcel, header);
      }
      else {
        bundle = SafeParcelHelpers.createBundle(parcel, header);
      }
    }

    SafeParcelHelpers.ensureAtEnd(parcel, end);
    return new BundleWrapper(bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BundleWrapper[size];
  }
}
