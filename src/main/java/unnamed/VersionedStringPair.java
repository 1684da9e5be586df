/*
 * Parcelable pair of strings with a version number. It is written as a block of numbered fields:
 * the version is field 1, and the two strings are fields 2 and 3. The two-string constructor fixes
 * the version at 1, while the three-argument constructor takes the version as given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedStringPair extends l96 {
   public static final Parcelable.Creator<VersionedStringPair> CREATOR = new nq8();
   public final int version;
   public final String first;
   public final String second;

   public VersionedStringPair(String first, String second) {
      this.version = 1;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned by r0 is handed to m2 after the last field, bracketing every field
      // written between the two calls.
      int headerPosition = o16.r0(parcel, 20293);
      int version = this.version;
      // Field 1 gets a header with size 4, followed by the raw int.
      o16.n2(parcel, 1, 4);
      parcel.writeInt(version);
      o16.f0(parcel, 2, this.first, false);
      o16.f0(parcel, 3, this.second, false);
      o16.m2(parcel, headerPosition);
   }

   public VersionedStringPair(int version, String first, String second) {
      this.version = version;
      this.first = first;
      this.second = second;
   }
}
