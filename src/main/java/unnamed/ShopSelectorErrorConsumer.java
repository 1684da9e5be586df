/*
 * RxJava error callback for the shop selector: it logs the throwable through Timber and publishes
 * a Failure to the view model's shop items LiveData. Observers of that LiveData therefore see the
 * error replace any earlier item list.
 */
package unnamed;

import com.melvirix.assistant.ui.common.shopSelectorDialog.adapter.ShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.common.shopSelectorDialog.viewModel.ShopSelectorViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ShopSelectorErrorConsumer implements Consumer
{
	public final ShopSelectorViewModel viewModel;

	@Override
	public final void accept(final Object value)
	{
		final var finalViewModel = viewModel;
		final var throwable = (java.lang.Throwable) value;
		Intrinsics.checkNotNullParameter(finalViewModel, "this$0");
		Timber.d(throwable);
		// The LiveData is fetched from the view model on every call rather than kept in a field,
		// so it always follows whatever getShopItems currently returns.
		final MutableLiveData<Result2<List<ShopSelectorItemsAdapter.Item>>> shopItems = finalViewModel.getShopItems();
		Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
		// Mask 6 lets the two null arguments fall back to their defaults.
		shopItems.setValue(new Result2.Failure<>(throwable, null, null, 6));
	}

	public ShopSelectorErrorConsumer(ShopSelectorViewModel viewModel)
	{
		super();
		this.viewModel = viewModel;
	}
}
