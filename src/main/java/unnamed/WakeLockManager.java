/*
 * Starts a service under a shared wake lock that is created lazily and held for one minute for
 * each new wakeful start. All work runs under LOCK, so the wake lock is created once and the
 * sequence of check, mark and start never interleaves between threads. A start that returns null
 * makes the method return null without acquiring the wake lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class WakeLockManager {
   public static final long WAKE_LOCK_TIMEOUT;
   public static final Object LOCK = new Object();
   public static opa wakeLock;

   public static ComponentName startWakefulService(Context context, Intent intent) {
      synchronized (LOCK) {
         if (wakeLock == null) {
            // Created on the first call with that caller's context and kept in the static field,
            // so later calls reuse it.
            wakeLock = new opa(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.c.setReferenceCounted(true);
            wakeLock.h = true;
         }

         // The extra is read before it is set, so an intent that has already passed through here
         // does not trigger a second timed acquire.
         boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
         intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
         ComponentName name = context.startService(intent);
         if (name == null) {
            return null;
         }

         // Only acquire the timed wake lock when the intent was not already marked as wakeful
         if (!alreadyWakeful) {
            wakeLock.a(WAKE_LOCK_TIMEOUT);
         }
         return name;
      }
   }

   static {
      // One minute, which is 60000 ms.
      WAKE_LOCK_TIMEOUT = TimeUnit.MINUTES.toMillis(1L);
   }
}
