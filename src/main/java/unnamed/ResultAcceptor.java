package unnamed;

public final class ResultAcceptor implements rfc {

    public final LatestValueLiveData result;

    public ResultAcceptor(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        SubscriptionToken token = (SubscriptionToken) obj;
        // The token is not inspected; each accepted item posts the default result with both middle
        // arguments null.
        Helpers.postDefaultResult(result, "$result", null, null, 3);
    }
}
