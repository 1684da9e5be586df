/*
 * Runnable that passes its stored context and path to ContextHelper.deleteFile, skipped while
 * CrashGuard reports a crash for it, with any Throwable routed to CrashGuard.handleCrash.
 */
package unnamed;

import android.content.Context;

public final class ContextSafeRunnable implements Runnable {
   public final Context context;
   public final String path;

   public ContextSafeRunnable(Context context, String path) {
      this.context = context;
      this.path = path;
   }

   @Override
   public void run() {
      if (!CrashGuard.isCrashing(this)) {
         try {
            ContextHelper.deleteFile(this.context, this.path);
         } catch (Throwable t) {
            CrashGuard.handleCrash(t, this);
         }
      }
   }
}
