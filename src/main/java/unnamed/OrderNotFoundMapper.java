/*
 * RxJava error mapper for order details: turns a throwable into a Single that fails with that same
 * throwable. When it is a NetworkException whose reason is "order_not_found", the Single first
 * runs the repository's deleteOrder for the id of the DbConnection in settings.first and the view
 * model's orderId, and only after that completes emits the error.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.components.NetworkException;

import io.reactivex.internal.functions.Functions;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleError;

public final class OrderNotFoundMapper implements Function {
        public final OrderDetailsViewModel viewModel;
        public final ConnectionSet settings;

        public OrderNotFoundMapper(OrderDetailsViewModel viewModel, ConnectionSet settings) {
            this.viewModel = viewModel;
            this.settings = settings;
        }

        @Override
        public final Object apply(Object obj) {
            OrderDetailsViewModel viewModel = this.viewModel;
            ConnectionSet settings = this.settings;
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(settings, "$set");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Any other throwable type leaves networkException null, and the null-safe comparison
            // below then sends it to the plain error branch.
            NetworkException networkException = throwable instanceof NetworkException ? (NetworkException) throwable : null;
            Single result;
            // An order that no longer exists is removed first; the error is re-emitted either way.
            if (Intrinsics.areEqual(networkException != null ? networkException.reason : null, "order_not_found")) {
                OrderStatusChanger repository = viewModel.detailsRepository;
                String connectionId = ((DbConnection) settings.first).id;
                long orderId = viewModel.orderId;
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(connectionId, "connectionId");
                Completable removal = repository.deleteOrder(connectionId, orderId);
                // andThen subscribes to the error Single only once removal completes; if removal
                // itself fails, its error goes downstream in place of the original throwable.
                result = removal.andThen(new SingleError<>(Functions.justCallable(throwable)));
            } else {
                // justCallable hands back the same throwable object on every subscription.
                result = new SingleError<>(Functions.justCallable(throwable));
            }
            return result;
        }
    }
