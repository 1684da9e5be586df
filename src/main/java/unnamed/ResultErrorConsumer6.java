package unnamed;

/**
 * Same as PayloadErrorConsumer: logs the throwable, then sets a Resource.Error on result.
 */
public final class ResultErrorConsumer6 implements Consumer {
    public final LatestValueLiveData result;

    public ResultErrorConsumer6(LatestValueLiveData result) {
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
