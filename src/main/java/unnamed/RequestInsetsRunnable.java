/*
 * Runnable that calls ViewCompat.requestApplyInsets on the captured view, so an insets request can
 * be posted and run later.
 */
package unnamed;

import android.view.View;

public final class RequestInsetsRunnable implements Runnable {

    public final View view;

    public RequestInsetsRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.core.view.ViewCompat.requestApplyInsets(this.view);
    }
}
