/*
 * Forwards each throwable that an Rx stream emits to the held HostActivity's handleError, so the
 * activity decides how the error is shown.
 */
package unnamed;

import com.melvirix.assistant.ui.HostActivity;
import io.reactivex.functions.Consumer;

public final class ActivityErrorHandler implements Consumer {
    public final HostActivity activity;

    public ActivityErrorHandler(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final void accept(Object obj) {
        HostActivity hostActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        hostActivity.handleError(throwable);
    }
}
