/*
 * A binder interface extending IInterface, adding no members.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
