package unnamed;

public final class ResultEmitConsumer implements Consumer {

    public final LatestValueLiveData result;

    public ResultEmitConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        // Called with the subscription's Disposable, which is ignored; only the result is posted.
        StringUtils2.postResult(result, "$result", null, null, 3);
    }
}
