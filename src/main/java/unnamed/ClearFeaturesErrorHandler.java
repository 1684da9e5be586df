package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The features screen's leave-without-saving step (ProductFeaturesFragment.onConfirmed) is not awaited: a failure
 * to take back the removals is only logged.
 */
public final class ClearFeaturesErrorHandler implements Consumer<Throwable> {
    public static final ClearFeaturesErrorHandler INSTANCE = new ClearFeaturesErrorHandler();

    private ClearFeaturesErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
        Logger2.INSTANCE.error(error);
    }
}
