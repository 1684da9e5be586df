/*
 * Builder for RequestMessage that starts from the message's default instance.
 */
package unnamed;

public final class RequestBuilder extends GeneratedBuilder<RequestMessage, RequestBuilder> implements MessageOrBuilder2 {
    public RequestBuilder() {
        super(RequestMessage.getDefaultInstance());
    }
}
