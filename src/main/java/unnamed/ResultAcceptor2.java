package unnamed;

public final class ResultAcceptor2 implements Consumer {
    public final LatestValueLiveData result;

    /**
     * Every call notifies result the same way. The argument must still be a SubscriptionHandle, or
     * the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        SubscriptionHandle handle = (SubscriptionHandle) obj;
        StringUtils2.notifyResult(result, "$result", null, null, 3);
    }

    public ResultAcceptor2(LatestValueLiveData liveData) {
        result = liveData;
    }
}
