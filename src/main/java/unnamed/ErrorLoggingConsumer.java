package unnamed;

public final class ErrorLoggingConsumer implements rfc {
    public final be result;

    public ErrorLoggingConsumer(be latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object object) {
        be result = this.result;
        Throwable error = (Throwable) object;
        l2e.d.b(error);
        // The error is logged first, then set on result as a Failure state.
        result.k(new State.Failure<>(error, null, null, 6));
    }
}
