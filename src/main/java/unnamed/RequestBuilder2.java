/*
 * Builder for RequestMessage. Both constructors start from RequestMessage's default instance.
 */
package unnamed;

public final class RequestBuilder2 extends GeneratedBuilder<RequestMessage, RequestBuilder2> implements MessageOrBuilder2 {
    public RequestBuilder2() {
        super(RequestMessage.getDefaultInstance());
    }
    public RequestBuilder2(SyntheticAccessor accessor) {
        super(RequestMessage.getDefaultInstance());
    }
}
