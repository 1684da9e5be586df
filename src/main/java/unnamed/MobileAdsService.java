/*
 * Binder interface exposing an interface name and an integer version code.
 */
package unnamed;

import android.os.IInterface;

public interface MobileAdsService extends IInterface {
    String getInterfaceName();

    int getVersionCode();
}
