/*
 * Parcelable creator that rebuilds a SignInAccount by reading the fields of one object header, in
 * any order, until the header's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public final class SignInAccountCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelHelper.validateObjectHeader(parcel);
        // Both strings default to the empty string and the account to null, so a parcel that lacks
        // a field still yields an account.
        String readString = "";
        GoogleSignInAccount googleSignInAccount = null;
        String str = readString;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 0xffff & readHeader;
            // Field 4 fills the first string, field 7 the GoogleSignInAccount through its CREATOR,
            // and field 8 the second string. Any other id is skipped, so unknown fields don't stop
            // reading; if an id repeats, the last value wins.
            if (fieldId != 4) {
                if (fieldId != 7) {
                    if (fieldId != 8) {
                        SafeParcelHelper.skipUnknownField(parcel, readHeader);
                    } else {
                        str = SafeParcelHelper.createString(parcel, readHeader);
                    }
                } else {
                    googleSignInAccount = SafeParcelHelper.createParcelable(parcel, readHeader, GoogleSignInAccount.CREATOR);
                }
            } else {
                readString = SafeParcelHelper.createString(parcel, readHeader);
            }
        }
        SafeParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInAccount(readString, googleSignInAccount, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
