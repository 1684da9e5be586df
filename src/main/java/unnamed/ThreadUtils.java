/*
 * Reports whether the calling thread is the main thread by comparing its Looper with the main
 * Looper. A thread with no Looper gets null from myLooper and so yields false.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
