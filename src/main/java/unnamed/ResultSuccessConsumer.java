package unnamed;

/**
 * Ignores the emitted value and calls Outlines.postLoading on result.
 */
public final class ResultSuccessConsumer implements Consumer {
    public final LatestValueLiveData result;

    public ResultSuccessConsumer(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        Outlines.postLoading(this.result, "$result", null, null, 3);
    }
}
