package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Sending the new FCM token with the connections' notification settings failed: logged only (the token
 * is stored, the next start or token refresh sends it again).
 */
public final class SetsErrorAction implements Consumer {
    public static final SetsErrorAction INSTANCE = new SetsErrorAction();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
