package unnamed;

public final class ErrorResultConsumer25 implements rfc {
    public final be result;

    @Override
    public final void accept(Object obj) {
        be result = this.result;
        Throwable throwable = (Throwable) obj;
        // The error is logged before the failure is handed to result. A non-Throwable argument
        // throws ClassCastException.
        Logger2.logger.logError(throwable);
        result.k(new Result2.Failure<>(throwable, null, null, 6));
    }

    public ErrorResultConsumer25(be result) {
        this.result = result;
    }
}
