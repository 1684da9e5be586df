/*
 * Rebuilds ResultData from a Parcel written as a sequence of tagged fields. The header gives the
 * end position, and each field is read according to its id until the end is reached. The five
 * fields come back as ResultEntry items, ResultMetadata, a string, SignInCredentials and
 * CredentialHandle.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop below stops there.
        int end = ParcelReader.readHeader(parcel);

        ArrayList arrayList = null;
        ResultMetadata metadata = null;
        String str = null;
        SignInCredentials signInCredentials = null;
        CredentialHandle credentialHandle = null;

        // Fields may appear in any order. If an id repeats, the last value read wins, and any
        // field that is absent stays null in the result.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                arrayList = ParcelReader.readTypedList(parcel, header, ResultEntry.CREATOR);
            } else if (fieldId == 2) {
                metadata = ParcelReader.readParcelable(parcel, header, ResultMetadata.CREATOR);
            } else if (fieldId == 3) {
                str = ParcelReader.readString(parcel, header);
            } else if (fieldId == 4) {
                signInCredentials = ParcelReader.readParcelable(parcel, header, SignInCredentials.CREATOR);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, header);
            } else {
                credentialHandle = ParcelReader.readParcelable(parcel, header, CredentialHandle.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the recorded end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResultData(arrayList, metadata, str, signInCredentials, credentialHandle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; its slots start out null.
        return new ResultData[i];
    }
}
