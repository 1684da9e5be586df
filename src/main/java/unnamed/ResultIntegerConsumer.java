package unnamed;

public final class ResultIntegerConsumer implements Consumer {
    public final LatestValueLiveData result;

    public ResultIntegerConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Integer integer = (Integer) obj;
        // Each Integer received is wrapped in a Success state and posted to result as its latest
        // value.
        latestValueLiveData.postLatest(new ResultState.Success<>(integer, null, 2));
    }
}
