package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AbandonedCartDetailsLoader implements Function {

	public final AbandonedCartDetailsViewModel viewModel;

	public AbandonedCartDetailsLoader(AbandonedCartDetailsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	/**
	 * Builds the chain for the selected cart: the request, the call, mapping, saving to the view
	 * model, then the error handler. cartId is read here, so a later change to selectedId does not
	 * affect this chain.
	 */
	@Override
	public final Object apply(Object o) {
		AbandonedCartDetailsViewModel viewModel = this.viewModel;
		ConnectionSet set = (ConnectionSet) o;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(set, "set");
		AbandonedCartRepository cartDetailsRepository = viewModel.cartDetailsRepository;
		long cartId = viewModel.selectedId;
		Objects.requireNonNull(cartDetailsRepository);
		Intrinsics.checkNotNullParameter(set, "set");
		Callable<GetAbandonedCartDetailsRequest> callable = () -> new GetAbandonedCartDetailsRequest(cartId, 1, 20);
		Single details =
				new SingleFromCallable<>(callable)
						.f(new AbandonedCartDetailsCall(cartDetailsRepository, set)).i(new AbandonedCartDetailsMapper(set));
	return details.f(new AbandonedCartDetailsSaver(viewModel, set))
			.k(new AbandonedCartDetailsErrorHandler(viewModel, set));
}}
