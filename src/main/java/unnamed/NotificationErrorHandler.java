/*
 * Handles an error raised while opening the app from a notification. The throwable is logged with
 * Timber, and the host activity shows a toast with a fixed error string. The cast assumes the
 * stream passes a Throwable.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class NotificationErrorHandler implements Consumer {
    public final HostActivity activity;

    @Override
    public final void accept(Object obj) {
        HostActivity hostActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable);
        String string = hostActivity.getString(R.string.error_failed_to_open_application_from_notification);
        UiMessages.showToast(hostActivity, string, 0, 4);
    }

    public NotificationErrorHandler(HostActivity hostActivity) {
        this.activity = hostActivity;
    }
}
