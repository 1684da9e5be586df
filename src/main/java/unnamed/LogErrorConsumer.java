/*
 * It is stateless, so one shared INSTANCE serves every stream. Each error only goes to Timber.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** An error that is only logged. */
public final class LogErrorConsumer implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
