package unnamed;

public final class ResultCollector implements Consumer<Disposable> {
    public final LatestValueLiveData $result;

    public ResultCollector(LatestValueLiveData latestValueLiveData) {
        this.$result = latestValueLiveData;
    }

    /**
     * Called with the subscription's Disposable, which is ignored; only $result is touched.
     */
    @Override
    public final void accept(Disposable it) {
        LatestValueLiveData $result = this.$result;
        LiveDataExtKt.setValue$default($result, "$result", null, null, 3);
    }
}
