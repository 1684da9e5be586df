package unnamed;

public final class ResultConsumer2 implements rfc {

    public final LatestValueLiveData result;

    public ResultConsumer2(LatestValueLiveData result) {
        this.result = result;
    }

    /**
     * Posts a loading state to result; the incoming object is ignored.
     */
    @Override
    public final void accept(Object disposable) {
        LatestValueLiveData result = this.result;
        StringUtils2.postLoading(result, "$result", null, null, 3);
    }
}
