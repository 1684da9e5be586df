/*
 * Turns a loaded cart, with its products and each product's list of Long ids, into a Completable
 * that writes them through the view model's cart details repository and its database mediator.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the details of the given cart through the view model's repository.
 */
public final class CartDetailsMapper implements Function<ComponentResult<DbAbandonedCart, List<Tuple2<DbAbandonedCartProduct, List<Long>>>>, Completable> {

    public final AbandonedCartDetailsViewModel viewModel;

    public CartDetailsMapper(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Completable apply(ComponentResult<DbAbandonedCart, List<Tuple2<DbAbandonedCartProduct, List<Long>>>> it) {
        AbandonedCartDetailsViewModel viewModel = this.viewModel;
        ComponentResult<DbAbandonedCart, List<Tuple2<DbAbandonedCartProduct, List<Long>>>> cart = it;
        // These checks throw before any repository work starts, so a null view model or cart never
        // reaches the request.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(cart, "cart");

        AbandonedCartDetailsRepository cartDetailsRepository = viewModel.cartDetailsRepository;
        // A null repository field fails here with a NullPointerException instead of deeper inside
        // the modify call.
        Objects.requireNonNull(cartDetailsRepository);
        Intrinsics.checkNotNullParameter(cart, "cartWithDetails");
        // The whole cart, with its product and id pairs, goes into one request and one modify
        // call.
        return cartDetailsRepository.databaseMediator.modify(new CartWithDetailsRequest(cart));
    }
}
