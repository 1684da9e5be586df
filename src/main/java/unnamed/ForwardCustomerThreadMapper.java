/*
 * Converts a Retrofit response for a forwarded customer thread into a Pair. The first element is
 * the mapped message, or null when the body has no message, and the second is the body's item
 * count.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.customerServices.responses.ForwardCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardCustomerThreadMapper implements ThrowingFunction {
    public static final ForwardCustomerThreadMapper INSTANCE = new ForwardCustomerThreadMapper();

    @Override
    public final Object apply(Object obj) {
        ForwardCustomerThreadResponse body;
        Intrinsics.checkNotNullParameter((Response) obj, "response");
        Response response = (Response) obj;
        body = (ForwardCustomerThreadResponse) response.body();
        // A response with no body, such as an unsuccessful HTTP reply, throws here instead of
        // producing a Pair.
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullParameter(body, "<this>");
        OrderMessageDto message = body.getMessage();
        return new Pair(message == null ? null : OrderMappers.toMessage(message), body.getItemsCount());
    }
}
