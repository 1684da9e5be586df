/*
 * Binder stub that unpacks incoming calls carrying Status, GoogleSignInAccount and other
 * parcelables. onTransact checks the code range and interface token, reads the arguments for codes
 * 3, 4, 6, 7 and 8, and replies with no exception. Code 8 hands its jpa result on by posting a d86
 * to the client's r.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInServiceStub extends Binder implements IInterface {
    public SignInServiceStub(String s) {
        this.attachInterface(this, s);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above 16777215 are the system range and go to Binder's own handler. Codes at or
        // below it must carry this stub's interface descriptor.
        if (i > 16777215) {
            handled = super.onTransact(i, parcel, reply, flags);
        } else {
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }

        if (handled) {
            return true;
        }

        // These casts mean the runtime object must be an epa, and for code 8 also a b86; otherwise
        // a ClassCastException is thrown.
        epa callbacks = (epa) this;

        if (i != 3) {
            if (i != 4 && i != 6) {
                if (i == 7) {
                    Status status = mt9.a(parcel, Status.CREATOR);
                    GoogleSignInAccount account = mt9.a(parcel, GoogleSignInAccount.CREATOR);
                } else {
                    if (i != 8) {
                        // Unknown codes return false without writing a reply.
                        return false;
                    }

                    jpa result = mt9.a(parcel, jpa.CREATOR);

                    b86 client = (b86) callbacks;
                    client.r.post(new d86(client, result));
                }
            } else {

                Status status = mt9.a(parcel, Status.CREATOR);
            }
        } else {

            c66 connectionResult = mt9.a(parcel, c66.CREATOR);

            apa response = mt9.a(parcel, apa.CREATOR);
        }

        reply.writeNoException();
        return true;
    }
}
