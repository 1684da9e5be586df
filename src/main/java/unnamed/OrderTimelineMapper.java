/*
 * Turns an order timeline HTTP response into database rows for one connection. The connection id
 * comes from the first element of the stored set, and the rows are stamped with the stored
 * timestamp. The result is a new ConnectionSet holding the optional timeline, a list of order
 * history rows and a list of mapped messages.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Response;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrderHistory;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.GetOrderTimelineResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderHistoryDto;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderTimelineDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTimelineMapper implements ThrowingFunction {

    public final ConnectionSet set;
    public final long timestamp;

    @Override
	public final Object apply(final Object arg) {
			ConnectionSet connectionSet =
					set;
			long currentTime = timestamp;
			Response response = (Response) arg;

			Intrinsics.checkNotNullParameter(connectionSet, "$set");
			Intrinsics.checkNotNullParameter(response, "response");

			GetOrderTimelineResponse getOrderTimelineResponse = (GetOrderTimelineResponse) response.body();
			// Throws if the response has no body, which Retrofit returns for unsuccessful
			// responses.
			Intrinsics.checkNotNull(getOrderTimelineResponse);
			// The first element of the set must be a DbConnection; its id tags every timeline and
			// history row.
			String connectionId = ((DbConnection) connectionSet.first).id;

			Intrinsics.checkNotNullParameter(getOrderTimelineResponse, "<this>");
			Intrinsics.checkNotNullParameter(connectionId, "connectionId");

			OrderTimelineDto objectToMap = getOrderTimelineResponse
					.getTimeline();
			// A missing timeline puts null into the result instead of failing.
			// OrderMappers.toTimeline receives the connection id, the timestamp and 0L.
			DbOrderTimeline dbOrderTimeline = objectToMap == null ? null
					: OrderMappers.toTimeline(objectToMap,
							connectionId,
							currentTime,
							Long.valueOf(0L));

			Iterable orderHistory = getOrderTimelineResponse.getOrderHistory();
			// The list is presized to the collection's size, or to 10 when the value is not a
			// Collection.
			ArrayList histories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderHistory, 10));
			for (OrderHistoryDto dto : (Iterable<OrderHistoryDto>) orderHistory) {
				Intrinsics.checkNotNullParameter(dto, "<this>");
				Intrinsics.checkNotNullParameter(connectionId, "connectionId");
				// Each history row copies the DTO fields and adds the connection id and timestamp.
				// The trailing 0L and 128 are passed as written.
				histories.add(new DbOrderHistory(dto.getOrderHistoryId(), connectionId, currentTime,
						dto.getEmployeeId(), dto.getEmployeeName(), dto.getOrderStatusId(), dto.getAddDate(),
						0L, 128));
			}

			Iterable orderMessages = getOrderTimelineResponse.getOrderMessages();
			ArrayList messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderMessages, 10));
			for (OrderMessageDto dto : (Iterable<OrderMessageDto>) orderMessages) {
				// Messages are mapped from the DTO alone, without the connection id or timestamp.
				messages.add(OrderMappers.toMessage(dto));
			}

			return new ConnectionSet<>(dbOrderTimeline, histories, messages);
	}

	public OrderTimelineMapper(ConnectionSet connectionSet, long currentTime) {
		this.set = connectionSet;
		this.timestamp = currentTime;
	}
}
