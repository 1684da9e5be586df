/*
 * Builder for CountLabelMessage that starts from its default instance and exposes the count and
 * label of the message being built.
 */
package unnamed;

public final class ProtoWrapper extends GeneratedBuilder<CountLabelMessage, ProtoWrapper> implements MessageOrBuilder2 {
    public ProtoWrapper() {
        super(CountLabelMessage.getDefaultInstance());
    }

    public final int getCount() {
        return message.getCount();
    }

    public final String getLabel() {
        return message.getLabel();
    }

    public ProtoWrapper(BuilderAccessToken token) {
        super(CountLabelMessage.getDefaultInstance());
    }
}
