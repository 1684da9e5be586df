package unnamed;

/**
 * Marks the result as loading when handed the subscription's Disposable. The Disposable itself is
 * not used.
 */
public final class TaskResultConsumer implements Consumer {
    public final LatestValueLiveData result;

    public TaskResultConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Disposable disposable = (Disposable) obj;
        StringUtils2.postLoading(latestValueLiveData, "$result", null, null, 3);
    }
}
