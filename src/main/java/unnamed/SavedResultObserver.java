package unnamed;

public final class SavedResultObserver implements Consumer {
    public final LatestValueLiveData handle;

    @Override
    public final void accept(Object obj) {
        StringUtils2.publish(handle, "$result", null, null, 3);
    }

    public SavedResultObserver(LatestValueLiveData latestValueLiveData) {
        this.handle = latestValueLiveData;
    }

}
