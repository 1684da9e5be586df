/*
 * Rebuilds GoogleSignInOptions from a safe-parcel encoded Parcel by reading tagged fields until
 * the object's end position, then passing them to the constructor. Fields absent from the parcel
 * keep their defaults of null, 0 or false. Unknown field ids are skipped, so extra fields do not
 * break reading.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the absolute end position of
        // this object's data, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        Account account = null;
        String str2 = null;
        String str3 = null;
        ArrayList arrayList2 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < end) {
            // Each field header carries its field id in the low 16 bits, hence the 0xFFFF mask.
            // The full header is passed to the reader so it can find the field's size.
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    // Field 9 is a list of ParcelableStateHolder entries, which toExtensionMap
                    // turns into the map the constructor takes.
                    arrayList2 = SafeParcelReader.createTypedList(parcel, readInt, ParcelableStateHolder.CREATOR);
                    break;
                case 10:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails unless the read position landed exactly on the declared end, so a parcel whose
        // fields overran their size is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 2 or field 9 is absent, the constructor receives null for the scope list or for
        // the extension source.
        return new GoogleSignInOptions(i, arrayList, account, z, z2, z3, str, str2, GoogleSignInOptions.toExtensionMap(arrayList2), str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
