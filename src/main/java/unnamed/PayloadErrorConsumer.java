package unnamed;

/**
 * Logs each throwable, then sets it on result as a Resource.Error.
 */
public final class PayloadErrorConsumer implements Consumer {
    public final LatestValueLiveData result;

    public PayloadErrorConsumer(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        Throwable error = (Throwable) obj;
        AppLogger.INSTANCE.error(error);
        result.setValue(new Resource.Error<>(error, null, null, 6));
    }
}
