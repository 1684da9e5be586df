package unnamed;

public final class ResultNotifier5 implements Consumer {
    public ResultNotifier5(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        // Ignores the incoming value and always posts a success wrapping a new Object.
        result.postLatest(new Resource.Success<>(new Object(), null, 2));
    }

    public final LatestValueLiveData result;
}
