/*
 * Turns a store connection set into a deferred RxJava Single that loads the details of the cart
 * selected in the view model. apply reads the repository and the selected id once per call and
 * builds the request only on subscription. It sends the request through the token-retry REST
 * helper with an AbandonedCartDetailsCall, then maps the response with an
 * AbandonedCartDetailsMapper bound to the same set.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AbandonedCartDetailsLoader implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>,
		Single<ComponentResult<DbAbandonedCart, List<Tuple2<DbAbandonedCartProduct, List<Long>>>>>> {

	/**
	 * Source of the repository and the selected cart id; both are read on each apply call, not at
	 * construction.
	 */
	public final AbandonedCartDetailsViewModel viewModel;

	public AbandonedCartDetailsLoader(AbandonedCartDetailsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	/**
	 * Builds the chain for the selected cart: the request, the call, then the mapping to the cart
	 * row and its product rows (AbandonedCartDetailsMapper); the caller saves them. cartId is read here,
	 * so a later change to selectedId does not affect this chain.
	 */
	@Override
	public final Single<ComponentResult<DbAbandonedCart, List<Tuple2<DbAbandonedCartProduct, List<Long>>>>> apply(
			ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
		AbandonedCartDetailsViewModel viewModel = this.viewModel;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(set, "set");
		AbandonedCartDetailsRepository cartDetailsRepository = viewModel.cartDetailsRepository;
		long cartId = viewModel.selectedId;
		Objects.requireNonNull(cartDetailsRepository);
		Intrinsics.checkNotNullParameter(set, "set");
		// The callable runs on every subscription, so resubscribing rebuilds the request from the
		// same captured cartId.
		Callable<GetAbandonedCartDetailsRequest> callable = () -> new GetAbandonedCartDetailsRequest(cartId, 1, 20);
		Single details =
				new SingleFromCallable<>(callable)
						.flatMap(request -> RestCallWithTokenRetry.callStoreServer$default(cartDetailsRepository.restClientMediator, set,
								request, null, null, new AbandonedCartDetailsCall(request), 12))
						.map(new AbandonedCartDetailsMapper(set));
		return details;
	}
}
