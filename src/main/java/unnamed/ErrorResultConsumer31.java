package unnamed;

public final class ErrorResultConsumer31 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer31(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        LatestValueLiveData result = this.result;
        Logger2.tree.error(throwable);
        result.postValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
