package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Sends the built request through the repository for the captured connection set (OrderMessageSender:
 * restClientMediator.callStoreServer(set, request) { sendOrderMessage(request) }).
 */
public final class SendOrderMessageFlatMap implements Function<SendOrderMessageRequest, Single<Object>> {
    public final MessagingRepository repository;
    public final ConnectionSet set;

    public SendOrderMessageFlatMap(MessagingRepository repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Object> apply(SendOrderMessageRequest request) {
        return repository.sendOrderMessage(set, request);
    }
}
