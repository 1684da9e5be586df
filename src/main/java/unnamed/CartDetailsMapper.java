package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the details of the given cart through the view model's repository.
 */
public final class CartDetailsMapper implements ThrowingFunction {

    public final AbandonedCartDetailsViewModel viewModel;

    public CartDetailsMapper(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        AbandonedCartDetailsViewModel viewModel = this.viewModel;
        ComponentResult cart = (ComponentResult) it;
        // A null view model or cart fails here before the repository is touched.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(cart, "cart");

        MediatorPair2 mediatorPair2 = viewModel.cartDetailsRepository;
        Objects.requireNonNull(mediatorPair2);
        Intrinsics.checkNotNullParameter(cart, "cartWithDetails");
        // The cart is wrapped in a CartWithDetailsRequest, and the result of the repository's
        // database mediator is returned as is.
        return mediatorPair2.databaseMediator.execute(new CartWithDetailsRequest(cart));
    }
}
