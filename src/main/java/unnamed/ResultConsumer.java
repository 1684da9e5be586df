package unnamed;

public final class ResultConsumer implements Consumer {
    public final LatestValueLiveData resultHolder;

    public ResultConsumer(LatestValueLiveData resultHolder) {
        this.resultHolder = resultHolder;
    }

    /**
     * The received value is ignored, and each call posts the fixed marker "$result" to the holder.
     */
    @Override
    public final void accept(Object disposable) {
        StringUtils2.postLatest$default(this.resultHolder, "$result", null, null, 3);
    }
}
