package unnamed;

public final class ErrorResultConsumer17 implements rfc {

    public final LatestValueLiveData result;

    public ErrorResultConsumer17(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        LatestValueLiveData result = this.result;
        Throwable throwable = (Throwable) value;
        tpc.e(result, "$result");
        Logger2.instance.error(throwable);
        tpc.d(throwable, "");
        result.postFailure(new Result2.Failure(throwable, null, null, 6));
    }
}
