/*
 * Decodes sign-in callback binder transactions: code 102 reports a failure status through
 * onFailed, code 103 a completion status through onCompleted, and other codes except 101 are left
 * unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderInterfaceStub implements StatusCallback3 {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == 101) {
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            // Code 101 reads the account and status from the parcel and then throws
            // UnsupportedOperationException instead of replying.
            throw new UnsupportedOperationException();
        } else if (code == 102) {
            onFailed((Status) ParcelUtils.readParcelable(data, Status.CREATOR));
            reply.writeNoException();
            return true;
        } else if (code != 103) {
            return false;
        } else {
            // If onCompleted throws, writeNoException is never reached.
            onCompleted((Status) ParcelUtils.readParcelable(data, Status.CREATOR));
            reply.writeNoException();
            return true;
        }
    }
}
