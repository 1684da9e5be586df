package unnamed;

public final class SearchLoadingConsumer implements Consumer {
    public final LatestValueLiveData result;

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Disposable disposable = (Disposable) obj;
        // Posts a loading state on subscription. The disposable itself is not used.
        Helpers.postLoading(latestValueLiveData, "$result", null, null, 3);
    }

    public SearchLoadingConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
