/*
 * Binder interface that sends sign-in and sign-out requests with Google sign-in options and
 * reports status through a callback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface SignInService2 extends IInterface {
  public void requestSignIn(StatusCallback3 serviceKey, GoogleSignInOptions options) throws RemoteException;
  public void requestSignOut(StatusCallback3 serviceKey, GoogleSignInOptions options) throws RemoteException;
}
