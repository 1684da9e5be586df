package unnamed;

/**
 * Posts through StringUtils2.postEmptyResult each time it is called; the received Disposable
 * itself is not used.
 */
public final class ResultConsumer16 implements Consumer {
    public final LatestValueLiveData result;

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        StringUtils2.postEmptyResult(result, "$result", null, null, 3);
    }

    public ResultConsumer16(LatestValueLiveData result) {
        this.result = result;
    }
}
