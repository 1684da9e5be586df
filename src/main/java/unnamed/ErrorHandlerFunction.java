/*
 * Remote-call adapter that hands the incoming Throwable to the subject's onError and then returns
 * a future already completed with null.
 */
package unnamed;

public final class ErrorHandlerFunction implements RemoteCall {
    public final ResultCallback14 subject;

    public ErrorHandlerFunction(ResultCallback14 subject) {
        this.subject = subject;
    }

    @Override
    public final ListenableFuture2 execute(Object obj) {
        this.subject.onError((Throwable) obj);
        return Futures2.immediateFuture(null);
    }
}
