/*
 * Holds an account request made of a platform account, an int of flags and a signed-in account,
 * and writes it to a Parcel. The write opens an object header, writes fields 1 to 4, and then
 * finishes the header. Reading a parcel back goes through CREATOR.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class AccountRequestParcel extends ParcelableBase {
    public final static Parcelable.Creator<AccountRequestParcel> CREATOR = new SignInAccountCreator();

    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned start position must be passed to finishObjectHeader at the end, and every
        // field is written between these two calls.
        int objectHeaderStartPosition = SafeParcelWriter.beginObjectHeader(out, 20293);
        int version = this.version;
        SafeParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(version);
        // The flags argument of writeToParcel is handed on to the nested account and the signed-in
        // account, not the request's own flags field.
        SafeParcelWriter.writeParcelable(out, 2, account, flags, false);
        int requestFlags = this.flags;
        SafeParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(requestFlags);
        SafeParcelWriter.writeParcelable(out, 4, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(out, objectHeaderStartPosition);
    }

    public AccountRequestParcel(Account account, int flags, GoogleSignInAccount googleSignInAccount) {
        // The three-argument constructor always sets version 2, while the four-argument one stores
        // whatever version it is given.
        this.version = 2;
        this.account = account;
        this.flags = flags;
        this.signInAccount = googleSignInAccount;
    }

    public AccountRequestParcel(int version2, Account account2, int flags, GoogleSignInAccount googleSignInAccount) {
        this.version = version2;
        this.account = account2;
        this.flags = flags;
        this.signInAccount = googleSignInAccount;
    }
}
