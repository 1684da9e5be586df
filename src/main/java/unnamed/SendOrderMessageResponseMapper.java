/*
 * Maps the store's response to a sent order message into a Pair: the order's timeline, built for
 * the captured connection's id and timestamp, and the sent message, both converted by
 * OrderMappers.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.SendOrderMessageResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderTimelineDto;
import kotlin.jvm.internal.Intrinsics;

public final class SendOrderMessageResponseMapper implements ThrowingFunction {
    public final ConnectionSet state;
    public final long timestamp;

    public SendOrderMessageResponseMapper(ConnectionSet connectionSet, long timestamp) {
        this.state = connectionSet;
        this.timestamp = timestamp;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        ConnectionSet connectionSet = this.state;
        long j = this.timestamp;
        Response responseWrapper = (Response) t;
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(responseWrapper, "response");
        SendOrderMessageResponse body = (SendOrderMessageResponse) responseWrapper.body();
        // A response without a body throws NullPointerException here rather than yielding a pair.
        Intrinsics.checkNotNull(body);
        String connectionId = ((DbConnection) connectionSet.first).id;
        Intrinsics.checkNotNullParameter(body, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        OrderTimelineDto timeline = body.getTimeline();
        // The timeline is optional: when the response carries none, the pair's first value is null
        // while the message is still mapped.
        return new kotlin.Pair<>(timeline == null ? null : OrderMappers.toTimeline(timeline, connectionId, j, 0L), OrderMappers.toMessage(body.getMessage()));
    }
}
