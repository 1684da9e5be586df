/*
 * Writes network details into a request Bundle. carrier is written only when it is not null or
 * empty, and cnt only when it is not -2. gnt and pt are always written. The active network state
 * and metered flag go into a nested device, then network bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkInfoBundleWriter implements BundleSetter {

    public final String carrierName;
    public final int cellularNetworkType;
    public final int generalNetworkType;
    public final int phoneType;
    public final boolean networkMetered;
    public final int activeNetworkState;

    public NetworkInfoBundleWriter(String carrierName, int cellularNetworkType, int generalNetworkType, int phoneType, boolean networkMetered,
                                   int activeNetworkState) {
        this.carrierName = carrierName;
        this.cellularNetworkType = cellularNetworkType;
        this.generalNetworkType = generalNetworkType;
        this.phoneType = phoneType;
        this.networkMetered = networkMetered;
        this.activeNetworkState = activeNetworkState;
    }

    @Override
    public final void set(Object o) {
        Bundle bundle = (Bundle) o;
        String carrier = carrierName;
        if (!TextUtils.isEmpty(carrier)) {
            bundle.putString("carrier", carrier);
        }

        // Passes cellularNetworkType with a flag that is false only when the value equals -2.
        SafeParcelWriter.writeIntIfSet(bundle, "cnt", cellularNetworkType, cellularNetworkType != -2);
        bundle.putInt("gnt", generalNetworkType);
        bundle.putInt("pt", phoneType);
        // An existing device bundle is reused so its other entries survive, and a new one is
        // created only when none is present.
        Bundle device = bundle.getBundle("device");
        if (device == null) {
            device = new Bundle();
        }

        bundle.putBundle("device", device);
        // The network bundle inside device is reused the same way.
        Bundle network = device.getBundle("network");
        if (network == null) {
            network = new Bundle();
        }

        device.putBundle("network", network);
        network.putInt("active_network_state", activeNetworkState);
        network.putBoolean("active_network_metered", networkMetered);
    }
}
