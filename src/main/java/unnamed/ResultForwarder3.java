package unnamed;

public final class ResultForwarder3 implements Consumer {
    public final LatestValueLiveData result;

    public ResultForwarder3(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores the value and emits a loading state into the result.
        StringUtils2.emitLoading(this.result, "$result", null, null, 3);
    }
}
