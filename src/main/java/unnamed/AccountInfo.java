/*
 * Parcelable account record of id, token, email and expiry time, written as a safe-parcel object
 * whose numbered fields 1 to 4 must match what AccountInfoCreator reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfo extends ParcelableBase {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
    public final String accountId;
    public final String email;
    public final long expiresAt;
    public final String token;

    public AccountInfo(String accountId, String token, String email, long expiresAt) {
        this.accountId = accountId;
        SafeParcelHelper.checkNotEmpty(token);
        this.token = token;
        this.email = email;
        this.expiresAt = expiresAt;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart is handed back to finishObjectHeader, so every field must be written between
        // these two calls.
        int headerStart = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        SafeParcelHelper.writeString(parcel, 1, this.accountId, false);
        SafeParcelHelper.writeString(parcel, 2, this.token, false);
        SafeParcelHelper.writeString(parcel, 3, this.email, false);
        long expiresAt = this.expiresAt;
        // The long gets its field-4 header, with size 8, written directly before its eight raw
        // bytes.
        SafeParcelHelper.writeHeader(parcel, 4, 8);
        parcel.writeLong(expiresAt);
        SafeParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
