/*
 * Reports free space on the data partition in whole kilobytes, or -1 when the storage-info setting
 * is off.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

public class StorageInfo extends DeviceSignal {
    @Override
    public final long getAvailableStorageKb() {
        if (!SettingsHolder.instance.settings.get(PrefKeys.storageInfoEnabled).booleanValue()) {
            return -1L;
        }
        // Integer division truncates, so 1535 free bytes reports 1.
        return new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes() / 1024;
    }

    @Override
    public final int getPlatformCode() {
        return 14;
    }
}
