/*
 * A Handler tied to the Looper it is built with, with no behaviour of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
   public LooperHandler(Looper looper) {
      super(looper);
   }
}
