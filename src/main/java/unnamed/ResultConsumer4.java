package unnamed;

public final class ResultConsumer4 implements rfc {
    public final LatestValueLiveData result;

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        ffc it = (ffc) obj;
        // The consumed value is ignored; every call posts the same state to the result.
        StringUtils2.postState(latestValueLiveData, "$result", null, null, 3);
    }

    public ResultConsumer4(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
