/*
 * Callback that takes a result holder and a connection callback, installs a new response stream on
 * the owner, then sends the owner's request over the connection taken from the result holder.
 * One-shot owners send the spec's message name and content separately; others pass the whole spec.
 */
package unnamed;

public final class ResponseHolderAcceptor implements TwoArgAction
{
    public final ResponseHolder owner;

    public ResponseHolderAcceptor(ResponseHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public final void accept(Object t, Object u)
    {
        ResponseHolder owner = this.owner;
        ResultHolder resultHolder = (ResultHolder)t;
        ConnectionCallback callback = (ConnectionCallback)u;
        // Each call replaces any previous stream on the owner before the request goes out.
        owner.responseStream = new ResponseStream<>(owner, callback);
        boolean isOneShot = owner.oneShot;
        // The connection comes from the result holder, so it must already hold a result when
        // accept runs.
        RemoteVerificationService connection = resultHolder.getResult();
        if (isOneShot)
        {
            RequestSpec spec = owner.spec;
            connection.requestWithParams(spec.messageName, spec.content, owner.listener);
        }
        else
        {
            connection.request(owner.spec, owner.listener);
        }
    }
}
