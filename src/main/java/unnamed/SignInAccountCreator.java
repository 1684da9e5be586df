package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Parcelable creator that rebuilds an AccountRequestParcel from a field-tagged parcel. It first
 * reads a header that gives the end offset. It then loops over field headers, using ids 1 to 4 to
 * read two ints, an Account and a GoogleSignInAccount. Any other id is skipped.
 */
public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The returned value is the end position of this object's data, and the loop below reads
        // until the parcel reaches it.
        int j = ParcelFieldReader.readHeader(parcel);
        int i = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        // A field missing from the parcel keeps its default: 0 for the ints and null for the
        // accounts.
        int k = 0;
        while (parcel.dataPosition() < j)
        {
            int i1 = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) i1)
            {
                default:
                    // An unknown id is skipped instead of causing a failure, so a parcel with
                    // extra fields still decodes.
                    ParcelFieldReader.skipField(parcel, i1);
                    break;

                case 1:
                    i = ParcelFieldReader.readInt(parcel, i1);
                    break;

                case 2:
                    account = ParcelFieldReader.readParcelable(parcel, i1, Account.CREATOR);
                    break;

                case 3:
                    k = ParcelFieldReader.readInt(parcel, i1);
                    break;

                case 4:
                    googleSignInAccount = ParcelFieldReader.readParcelable(parcel, i1, GoogleSignInAccount.CREATOR);
                    break;
            }
        }
        // Checks that reading stopped exactly at j before the object is built.
        ParcelFieldReader.ensureAtEnd(parcel, j);
        return new AccountRequestParcel(i, account, k, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountRequestParcel[i];
    }
}
