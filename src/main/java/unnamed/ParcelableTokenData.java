/*
 * Parcelable pair of a token string and a phone credential, written in the SafeParcel layout: an
 * object header, the token as field 1, the credential as field 2, then the header is closed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTokenData extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableTokenData> CREATOR = new ParcelableTokenDataCreator();

    public final String token;
    public final PhoneAuthCredential credential;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader must come after every field write, since it closes the block that
        // begins here.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        // The incoming flags are passed on so the credential is written with the same parcel
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 2, this.credential, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public ParcelableTokenData(String token, PhoneAuthCredential credential) {
        this.token = token;
        this.credential = credential;
    }
}
