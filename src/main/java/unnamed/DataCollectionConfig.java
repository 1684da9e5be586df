/*
 * Decides whether data collection starts enabled for a named instance and opens the preferences
 * file where that choice lives. A value already saved in preferences takes priority. Otherwise the
 * manifest meta-data flag is used. If neither is present, or the package can't be found,
 * collection stays enabled.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public class DataCollectionConfig {
   public final SharedPreferences preferences;
   public final EventPublisher listener;
   public final Context context;
   public boolean dataCollectionEnabled;

   public DataCollectionConfig(Context baseContext, String name, EventPublisher listener) {
      Context storageContext = baseContext;
      int sdkInt = Build.VERSION.SDK_INT;
      // On API 24 and above, preferences live in device-protected storage, so they can be read
      // before the user unlocks the device.
      if (sdkInt >= 24) {
         Object lock = BuildConstants.LOCK;
         if (sdkInt >= 24) {
            storageContext = baseContext.createDeviceProtectedStorageContext();
         } else {
            storageContext = null;
         }
      }

      this.context = storageContext;
      // The given name is part of the file name, so each named instance keeps its own settings.
      this.preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
      this.listener = listener;
      boolean enabled = true;
      if (this.preferences.contains("firebase_data_collection_default_enabled")) {
         enabled = this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
         try {
            PackageManager packageManager = storageContext.getPackageManager();
            if (packageManager != null) {
               // Flag 128 asks for the meta-data bundle, which is null when it isn't requested.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
               if (applicationInfo != null) {
                  Bundle metaData = applicationInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                     enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            // package not found: collection stays enabled by default
         }
      }

      this.dataCollectionEnabled = enabled;
   }
}
