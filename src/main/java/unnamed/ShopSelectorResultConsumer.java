/*
 * RxJava consumer that receives a Disposable, as when a subscription starts, and without using it
 * sets the view model's shop items to a new Result2.Loading.
 */
package unnamed;

import com.melvirix.assistant.ui.common.shopSelectorDialog.viewModel.ShopSelectorViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShopSelectorResultConsumer implements Consumer {
    public final ShopSelectorViewModel viewModel;

    public ShopSelectorResultConsumer(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ShopSelectorViewModel this$0 = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getShopItems().setValue(new Result2.Loading<>());
    }
}
