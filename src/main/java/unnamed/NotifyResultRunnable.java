package unnamed;

public final class NotifyResultRunnable implements Action {
    public final LatestValueLiveData result;

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        // Posts a success whose data is a new plain Object.
        result.postLatest(new Result.Success(new Object(), null, 2));
    }

    public NotifyResultRunnable(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
