package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;

import io.reactivex.functions.Consumer;
import kotlin.Triple;

/**
 * The shops of a tapped cart product (assigned shop ids, the shop from the lookup, the connection
 * state) become the success of the products view model's shops state.
 */
public final class ShopsSuccessConsumer implements Consumer<Triple> {
    public final AbandonedCartDetailsProductsViewModel viewModel;

    public ShopsSuccessConsumer(AbandonedCartDetailsProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Triple shops) {
        viewModel.getShopsState().setValue(new Result2.Success<>(new ConnectionSet<>(shops.getFirst(), shops.getSecond(), shops.getThird()), null, 2));
    }
}
