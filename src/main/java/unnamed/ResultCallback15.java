package unnamed;

public final class ResultCallback15 implements Consumer {
    public final LatestValueLiveData result;


    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        Disposable it = (Disposable) obj;
        StringUtils2.emitResult(result, "$result", null, null, 3);
    }

    public ResultCallback15(LatestValueLiveData liveData) {
        this.result = liveData;
    }
}
