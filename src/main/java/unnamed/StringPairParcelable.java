/*
 * Carries two strings across a `Parcel` using the SafeParcel format, with the fields written under
 * ids 1 and 2. Instances are rebuilt from a parcel by `StringPairCreator`.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header records the object's start, and `finishObjectHeader` writes its total size
        // once both fields are in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // With `false` as the last argument, a null string is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
