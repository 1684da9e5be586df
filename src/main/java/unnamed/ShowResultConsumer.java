package unnamed;

public final class ShowResultConsumer implements ValueConsumer {
    public final LatestValueLiveData callback;

    @Override
    public final void accept(Object value) {
        LatestValueLiveData callback = this.callback;
        CancelHandle handle = (CancelHandle) value;
        StringUtils2.notifyResult(callback, "$result", null, null, 3);
    }

    public ShowResultConsumer(LatestValueLiveData callback) {
        this.callback = callback;
    }
}
