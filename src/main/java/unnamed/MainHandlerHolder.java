/*
 * Binder stub whose only state is a Handler bound to the main looper. The constructor ignores its
 * argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerHolder extends TabsCallbackInterface.Stub {

    public MainHandlerHolder(p5 earlyService) {

    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());
}
