/*
 * Callbacks told of a Context when it starts, stops or is destroyed.
 */
package unnamed;

import android.content.Context;

public interface ContextLifecycleCallbacks {
   void onContextStarted(Context context);

   void onContextStopped(Context context);

   void onContextDestroyed(Context context);
}
