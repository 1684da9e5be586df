package unnamed;

public final class ResultCallback13 implements Consumer {
    public final PendingResult result;

    public ResultCallback13(PendingResult result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        PendingResult pendingResult = this.result;
        Disposable disposable = (Disposable) obj;
        // Finishes the pending result as soon as the subscription arrives.
        ResultHelpers.finish(pendingResult, "$result", null, null, 3);
    }
}
