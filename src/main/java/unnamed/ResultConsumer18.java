package unnamed;

/**
 * Called with a Disposable. Its only work is a parameter check on the captured result.
 */
public final class ResultConsumer18 implements Consumer {
    public final LatestValueLiveData result;
    
    @Override
    public final void accept(final Object o) {
        final LatestValueLiveData result = this.result;
        final Disposable disposable = (Disposable)o;
        StringUtils2.checkParameter(result, "$result", null, null, 3);
    }

    public ResultConsumer18(final LatestValueLiveData result) {
        this.result = result;
    }
}
