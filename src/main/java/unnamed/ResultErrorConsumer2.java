package unnamed;

public final class ResultErrorConsumer2 implements rfc {
    public final be result;

    public ResultErrorConsumer2(be latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    /**
     * Turns a stream error into a Failure state on result.
     */
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        this.result.k(new ResultState.Failure<>(error, null, null, 6));
    }
}
