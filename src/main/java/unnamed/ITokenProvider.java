/*
 * Binder interface, through IInterface, with a single call that returns a token string.
 */
package unnamed;

import android.os.IInterface;

public interface ITokenProvider extends IInterface {
   String getToken();
}
