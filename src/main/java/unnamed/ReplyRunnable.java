/*
 * Throwing runnable that hands the stored ad result to the owning loader's request factory through
 * deliver.
 */
package unnamed;

public final class ReplyRunnable implements ThrowingRunnable {
    public final RenderedAdLoader owner;
    public final AdResult result;

    public ReplyRunnable(RenderedAdLoader owner, AdResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        RenderedAdLoader owner = this.owner;
        AdResult result = this.result;
        owner.requestFactory.deliver(result);
    }
}
