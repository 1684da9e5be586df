package unnamed;

public final class ResultCompletionConsumer implements Consumer {

    public final be result;

    public ResultCompletionConsumer(be result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        be result = this.result;
        Disposable disposable = (Disposable) obj;
        // Sets result to loading each time this consumer runs, whatever disposable arrives.
        CommonHelpers.setLoading(result, "$result", null, null, 3);
    }
}
