/*
 * Takes a GetPredefinedOrderMessagesRequest for one connection set and sends it through
 * RestCallWithTokenRetry, using the owner's rest client and a PredefinedOrderMessagesCall built
 * around that request. It then maps the response into DbPredefinedOrderMessage rows. The result is
 * a Single of the row list; storing the rows is left to whoever consumes it.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetPredefinedOrderMessagesResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.PredefinedOrderMessageDto;
import com.melvirix.databaseSchema.entities.DbPredefinedOrderMessage;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends get_predefined_order_messages for the set (token retry on bad token); emits the templates as rows.
 */
public final class PredefinedMessagesFlatMap implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public PredefinedMessagesFlatMap(ConnectionOwner owner, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        // Any other input type fails here with ClassCastException.
        GetPredefinedOrderMessagesRequest request = (GetPredefinedOrderMessagesRequest) obj;
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Response<GetPredefinedOrderMessagesResponse>> call = RestCallWithTokenRetry.callWithTokenRetry$default(owner.restClient, set, request, null, null,
                new PredefinedOrderMessagesCall(request), 12);
        // Read from the set before the map, so every row of the response carries the same
        // connection id.
        String connectionId = set.first.id;
        // The message templates of this connection, in the store's order.
        return call.map(response -> {
            // A missing body makes checkNotNull throw inside map, which the Single reports as an
            // error rather than an empty list.
            GetPredefinedOrderMessagesResponse body = response.body();
            Intrinsics.checkNotNull(body);
            List<DbPredefinedOrderMessage> messages = new ArrayList<>();
            for (PredefinedOrderMessageDto dto : body.getMessages()) {
                // Id, name and text come from the DTO, while 0L and 0x10 are the same for every
                // row; duplicate message ids in the response are kept as separate rows.
                messages.add(new DbPredefinedOrderMessage(connectionId, dto.getMessageId(), dto.getName(), dto.getMessage(), 0L, 0x10));
            }
            return messages;
        });
    }
}
