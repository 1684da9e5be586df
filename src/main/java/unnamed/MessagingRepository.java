package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a message on an order's thread (order messaging). Components builds it once (a kotlin Lazy); SendOrderMessageViewModel reads it from Components.messagingRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class MessagingRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public MessagingRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
