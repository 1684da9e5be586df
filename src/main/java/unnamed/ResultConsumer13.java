package unnamed;

public final class ResultConsumer13 implements Consumer<Disposable> {
    public final LatestValueLiveData result;

    @Override
    public final void accept(Disposable disposable) {
        LatestValueLiveData result = this.result;
        Disposable it = disposable;
        StringUtils2.setLoading(result, "$result", null, null, 3);
    }

    public ResultConsumer13(LatestValueLiveData result) {
        this.result = result;
    }
}
