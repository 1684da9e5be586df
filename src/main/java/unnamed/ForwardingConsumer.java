/*
 * Callback adapter that casts each recipient to RewardLoadCallback and reports a load failure
 * carrying the held RequestPair.
 */
package unnamed;

public final class ForwardingConsumer implements Consumer3{
    public final RequestPair target;

    public ForwardingConsumer(RequestPair target) {
        this.target = target;
    }

    @Override
    public final void accept(Object recipient) {
        RequestPair target = this.target;
        ((RewardLoadCallback)recipient).onLoadFailure(target);
    }
}
