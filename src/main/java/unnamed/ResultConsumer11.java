package unnamed;

public final class ResultConsumer11 implements rfc {
    public final LatestValueLiveData result;

    public ResultConsumer11(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted value is ignored, so every call updates result in the same way.
        StringUtils2.updateResult(this.result, "$result", null, null, 3);
    }
}
