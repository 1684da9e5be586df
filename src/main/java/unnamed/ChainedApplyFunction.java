/*
 * Function step that ignores its input and instead hands the captured request, session and
 * callback to the owner's executor.
 */
package unnamed;

public final class ChainedApplyFunction implements JsonTransform
{
    public final RequestPair request;
    public final RequestOwner owner;
    public final ResponseCallback callback;
    public final AdResponse2 session;
    
    public ChainedApplyFunction(final RequestOwner owner, final RequestPair request, final AdResponse2 session, final ResponseCallback callback) {
        this.owner = owner;
        this.request = request;
        this.session = session;
        this.callback = callback;
    }
    
    @Override
    public final Object apply(final Object o) throws NamedLevel, ProcessingException {
        // Whatever the executor returns becomes the result of apply, and its checked exceptions
        // propagate unchanged to the caller.
        return this.owner.executor.execute(this.request, this.session, this.callback);
    }
}
