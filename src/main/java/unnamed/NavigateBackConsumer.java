package unnamed;

public final class NavigateBackConsumer implements rfc {
    public final LatestValueLiveData host;

    @Override
    public final void accept(Object obj) {
        // The received value is ignored; every call delivers "$result" to the host with null
        // payloads.
        StringUtils2.deliverResult(this.host, "$result", null, null, 3);
    }

    public NavigateBackConsumer(LatestValueLiveData latestValueLiveData) {
        this.host = latestValueLiveData;
    }
}
