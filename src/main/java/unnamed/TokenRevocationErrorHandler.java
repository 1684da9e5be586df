package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed push-settings removal on the store (delete_push_config) while a connection is deleted
 * from the drawer: only logged; the deletion goes on.
 */
public final class TokenRevocationErrorHandler implements Consumer<Throwable> {
    public static final TokenRevocationErrorHandler INSTANCE = new TokenRevocationErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Timber.w(throwable);
    }
}
