/*
 * Binder interface returning an auth token and a list of account binders.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface RemoteAccountService extends IInterface {
    String getAuthToken();

    List<NativeAdImageBinder> getAccounts();
}
