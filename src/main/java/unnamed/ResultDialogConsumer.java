package unnamed;

public final class ResultDialogConsumer implements Consumer {
    public final LatestValueLiveData result;

    public ResultDialogConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Disposable disposable = (Disposable) obj;
        // The incoming Disposable is not used; accepting it only posts a loading state.
        ResultHelpers.postLoading(latestValueLiveData, "$result", null, null, 3);
    }
}
