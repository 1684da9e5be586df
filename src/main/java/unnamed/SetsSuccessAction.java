package unnamed;

import io.reactivex.functions.Action;
import timber.log.Timber;

/**
 * The new FCM token was sent with the notification settings of every connection.
 */
public final class SetsSuccessAction implements Action {
    public static final SetsSuccessAction INSTANCE = new SetsSuccessAction();

    @Override
    public final void run() {
        Timber.d("Notifications settings are updated with the new FCM token");
    }
}
