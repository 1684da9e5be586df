/*
 * Wraps a shared one-slot array that holds the ChannelHandle once it exists; e() hands that handle
 * out and start() either forwards to the superclass or, while the slot is still empty, passes the
 * work to the handler.
 */
package unnamed;

public class BufferedCall extends ForwardingCall {
    /**
     * Only index 0 is read or returned here.
     */
    public final ChannelHandle[] calls;
    public final Task2 handler;
    public final ChannelHost owner;

    public BufferedCall(ChannelHost owner, ChannelHandle[] calls, Task2 handler) {
        super();
        this.owner = owner;
        this.calls = calls;
        this.handler = handler;
    }

    /**
     * Passes the null check on slot 0, with the onOpen() message, to hob.c before returning slot
     * 0.
     */
    @Override
    public ChannelHandle e() {
        hob.c(this.calls[0] != null, "ClientCall used before onOpen() callback");
        return this.calls[0];
    }

    @Override
    public void start() {
        // No call opened yet: hand the work to the handler instead
        if (this.calls[0] == null) {
            // Gives owner.c.a and a ChannelHandle::a method reference to the handler, then returns
            // without reaching super.start().
            this.handler.e(this.owner.c.a, (upa<ChannelHandle>) ChannelHandle::a);
            return;
        }

        super.start();
    }
}
