package unnamed;

public final class ErrorResultConsumer11 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer11(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Throwable error = (Throwable) obj;
        RuntimeChecks.checkCapturedNotNull(latestValueLiveData, "$result");
        // The error is logged first, then published to the live data as a failure result.
        AppLog.instance.error(error);
        RuntimeChecks.checkResultNotNull(error, "it");
        latestValueLiveData.setResult(new Result2.Failure<>(error, null, null, 6));
    }
}
