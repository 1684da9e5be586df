/*
 * Reports as a zztp value whether mobile data is enabled, answering ENUM_FALSE whenever
 * ACCESS_NETWORK_STATE is not granted.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zztp;

public class DataEnabledChecker extends DeviceStateChecker {
    @Override
    public final zztp getDataEnabledState(Context context, TelephonyManager telephonyManager) {
        AdUtils adUtils = ClientSingletons.instance.adUtils;
        // The permission check comes first, so isDataEnabled is only queried when the permission
        // is held.
        if (!AdUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return zztp.ENUM_FALSE;
        }
        if (telephonyManager.isDataEnabled()) {
            return zztp.ENUM_TRUE;
        }
        return zztp.ENUM_FALSE;
    }
}
