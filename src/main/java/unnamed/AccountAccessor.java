/*
 * Defines a binder interface that yields an Account across process boundaries. Stub.asInterface
 * turns an IBinder into an AccountAccessor: it prefers a local object registered under the
 * interface descriptor and otherwise wraps the binder in Proxy2. Proxy2.getAccount sends
 * transaction code 2 and reads a typed Account back from the reply.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
  public Account getAccount() throws RemoteException;

    public abstract static class Stub extends BaseBinder implements AccountAccessor {
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object is returned only when the binder was registered in this process under
            // this same descriptor.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            // Any other binder, such as one from another process, is wrapped in a proxy.
            return new Proxy2(binder);
        }

        protected Stub() {
            super(null);
        }

        public static final class Proxy2 extends RemoteProxy implements AccountAccessor {
            public Proxy2(IBinder binder) {
                super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                // Code 2 must match the code the remote side dispatches to getAccount.
                Parcel transactAndReadException = transactAndReadException(2, newRequestParcel());
                Account account = ParcelHelper.readTyped(transactAndReadException, Account.CREATOR);
                // The reply parcel is recycled right after the Account is read, so it must not be
                // touched afterwards.
                transactAndReadException.recycle();
                return account;
            }
        }
    }
}
