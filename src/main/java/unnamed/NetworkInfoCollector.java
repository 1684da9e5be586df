/*
 * Callable that takes a snapshot of telephony and connectivity state. call reads the operator,
 * network type and phone type from TelephonyManager. Only when ACCESS_NETWORK_STATE is granted
 * does it also read the active network's type, detailed state and metered flag from
 * ConnectivityManager. All six values go into a NetworkInfoBundleWriter.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkInfoCollector implements Callable {
    public final ContextualTaskProvider holder;

    public NetworkInfoCollector(ContextualTaskProvider contextualTaskProvider) {
        this.holder = contextualTaskProvider;
    }

    @Override
    public final Object call() {
        ContextualTaskProvider holder = this.holder;
        TelephonyManager telephonyManager = (TelephonyManager) holder.appContext.getSystemService("phone");
        String networkOperator = telephonyManager.getNetworkOperator();
        int networkType = telephonyManager.getNetworkType();
        int phoneType = telephonyManager.getPhoneType();
        DeviceUtils deviceUtils = ClientSingletons.instance.deviceUtils;
        boolean hasNetworkStatePermission = DeviceUtils.hasPermission(holder.appContext, "android.permission.ACCESS_NETWORK_STATE");
        // Stays -1 whenever there is no active network or the permission is missing.
        int detailedState = -1;
        boolean activeNetworkMetered;
        int type;
        if (hasNetworkStatePermission) {
            ConnectivityManager connectivityManager = (ConnectivityManager) holder.appContext.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network the type is -1, which differs from -2 for a missing
            // permission, and the metered flag is still queried.
            if (activeNetworkInfo != null) {
                type = activeNetworkInfo.getType();
                // Stored as the enum's ordinal position, not its name.
                detailedState = activeNetworkInfo.getDetailedState().ordinal();
            } else {
                type = -1;
            }
            activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
        } else {
            // -2 marks a missing network state permission
            type = -2;
            activeNetworkMetered = false;
            detailedState = -1;
        }
        return new NetworkInfoBundleWriter(networkOperator, type, networkType, phoneType, activeNetworkMetered, detailedState);
    }
}
