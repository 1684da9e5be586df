/*
 * Binder interface, extending IInterface, that declares a startSignIn taking a name, options and a
 * callback, and a getSession query. The rest are result callbacks; each takes one argument except
 * onCallback, which takes two.
 */
package unnamed;

import android.os.IInterface;

public interface SignInService extends IInterface {
	void onLoadResult(AppEventListenerParcel parcel);

	void startSignIn(String name, SignInOptions options, ContentCallback callback);

	void onFetchResult(FetchResult result);

	void onCompleteResult(IProductEventListener listener);

	void onSignOutResult(ProgressListener listener);

	SessionInfo getSession();

	void onSaveResult(RemoteResultCallback callback);

	void onConnectResult(CallbackInterface callback);

	void onAuthResult(AuthResult result);

	void onRevokeResult(RevokeResult result);

	void onCallback(ResponseListener listener, AdListenerInterface adListener);

	void onPermissionResult(PermissionResult result);
}
