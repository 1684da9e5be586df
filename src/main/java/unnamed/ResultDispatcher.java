package unnamed;

public final class ResultDispatcher implements Consumer3 {
    public final LatestValueLiveData target;

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData target = this.target;
        SubscriptionHandle handle = (SubscriptionHandle) obj;
        // The subscription handle is ignored; every call posts the same "$result" defaults.
        StringUtils2.postLatestWithDefaults(target, "$result", null, null, 3);
    }

    public ResultDispatcher(LatestValueLiveData mutableLiveData) {
        this.target = mutableLiveData;
    }
}
