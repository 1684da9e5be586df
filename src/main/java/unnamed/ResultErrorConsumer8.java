package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultErrorConsumer8 implements Consumer {

    public final LatestValueLiveData result;

    public ResultErrorConsumer8(LatestValueLiveData result) {
        super();
        this.result = result;
    }

    /**
     * Publishes the error as a Failure on result so observers see it, after logging it.
     */
    @Override
    public final void accept(final Object o) {
        LatestValueLiveData result = this.result;
        final Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(result, "$result");
        Logger2.logger.logError(it);
        result.setValue(new Result2.Failure(it, null, null, 6));
    }
}
