package unnamed;

import com.melvirix.network.rest.servers.store.services.customerServices.responses.ForwardCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a forward-customer-thread response into a result that pairs the mapped message with the
 * item count.
 */
public final class ForwardCustomerThreadMapper implements ThrowingFunction {
    public static final ForwardCustomerThreadMapper INSTANCE = new ForwardCustomerThreadMapper();

    @Override
    public final Object apply(Object obj) {
        ForwardCustomerThreadResponse body;
        Intrinsics.checkNotNullParameter((ResponseWrapper) obj, "response");
        ResponseWrapper response = (ResponseWrapper) obj;
        body = (ForwardCustomerThreadResponse) response.body;
        // A missing body fails here instead of producing an empty result.
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullParameter(body, "<this>");
        OrderMessageDto message = body.getMessage();
        // A null message stays null in the result, but the item count is still read from the body.
        return new ComponentResult(message == null ? null : OrderMessageMapper.toModel(message), body.getItemsCount());
    }
}
