/*
 * An RxJava Consumer that ignores the emitted value and, on each emission, starts
 * viewModel.observeShops() through StringUtils2.launch$default.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;
import io.reactivex.functions.Consumer;

public final class ShopSelectorConsumer implements Consumer {
    public final ShopSelectorViewModel viewModel;

    public ShopSelectorConsumer(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        ShopSelectorViewModel viewModel = this.viewModel;
        // observeShops is called anew on every emission, so repeated emissions start it again.
        StringUtils2.launch$default(null, null, 3, viewModel.observeShops());
    }
}
