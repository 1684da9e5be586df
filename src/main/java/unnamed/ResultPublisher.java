package unnamed;

public final class ResultPublisher implements Action {

    public final LatestValueLiveData result;

    public ResultPublisher(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        result.setValue(new Result.Success<>(new Object(), null, 2));
    }
}
