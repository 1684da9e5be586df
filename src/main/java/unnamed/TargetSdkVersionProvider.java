/*
 * Returns an app's target SDK version as a decimal string, taken from the Context passed to a. For
 * example, targetSdkVersion 33 gives "33".
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class TargetSdkVersionProvider implements wtb {
   public static final TargetSdkVersionProvider INSTANCE = new TargetSdkVersionProvider();

   @Override
   public final String a(Object context) {
      ApplicationInfo info = ((Context)context).getApplicationInfo();
      String version;
      // With no ApplicationInfo the result is an empty string, never null.
      if(info != null) {
         version = String.valueOf(info.targetSdkVersion);
      } else {
         version = "";
      }

      return version;
   }
}
