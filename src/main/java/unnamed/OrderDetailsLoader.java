/*
 * Turns a connection set into a Single that loads one order's details for the view model's order.
 * The request is built lazily, then sent through the view model's repository, and the reply is
 * mapped using the set.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrderDetailsLoader implements Function<ConnectionSet, Single<ConnectionStateHolder>> {
    public final OrderDetailsViewModel viewModel;

    @Override
    public final Single<ConnectionStateHolder> apply(ConnectionSet o) {
        OrderDetailsViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        OrderStatusChanger repository = viewModel.detailsRepository;
        long orderId = viewModel.orderId;
        // Throws NullPointerException at once if the view model has no repository, before any
        // Single is built.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "set");
        // Page index 1 and page size 20 are fixed here, so each call asks for that one page only.
        OrderDetailsRequestCallable requestCallable = new OrderDetailsRequestCallable(orderId, 1, 20, set);
        // Nothing runs until subscription. SingleFromCallable builds the request per subscriber,
        // OrderDetailsFlatMap makes the server call with the repository and set, and
        // OrderDetailsMapper converts the reply using the set.
        Single single = new SingleFromCallable<>(requestCallable).flatMap(new OrderDetailsFlatMap(repository, set)).map(new OrderDetailsMapper(set));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            GetOrderDetailsRequest(orderId, pageIndex, pageSize, set.second.taxIncl, set.second.shippingIncl)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getOrderDetails(request) }\n            }\n            .map { response ->\n                response.body()!!.toOrderWithDetails(set.first.id)\n            }");
        // A failed request goes through OrderNotFoundMapper, bound to the view model and set.
        return single.onErrorResumeNext(new OrderNotFoundMapper(viewModel, set));
    }

    public OrderDetailsLoader(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
