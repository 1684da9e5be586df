/*
 * Updates the shop selector's toolbar title from a loading result. On success it shows the
 * returned title, enables the title and makes the container clickable. On failure it shows a
 * message chosen by error kind and attaches an error click listener for the throwable to the
 * title.
 */
package unnamed;

import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.ProductEditShopSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopSelectorStateHandler2 extends Lambda implements Function1 {


	public final ProductEditShopSelector shopSelector;

	@Override
	public Object invoke(Object stateObj) {
		Result2 state = (Result2) stateObj;
		Intrinsics.checkNotNullParameter(state, "state");
		if (state instanceof Result2.Success) {
			ProductEditShopSelector selector = this.shopSelector;
			// The success payload must be a BundleWrapper holding a String; otherwise these casts
			// throw.
			String title = (String)((BundleWrapper)((Result2.Success) state).data).value;
			TextView titleView = selector.binding.toolbarTitleTextView;
			titleView.setText(title);
			titleView.setEnabled(true);
			selector.binding.selectorContainer.setOnClickListener(new ShopSelectorClickListener(selector));
		} else if (state instanceof Result2.Failure) {
			Throwable throwable = ((Result2.Failure) state).throwable;
			// Forbidden or no-connection errors show the no-data text, and any other error shows
			// the generic error text.
			if (AppUtils.isForbiddenOrNoConnection(throwable)) {
				shopSelector.showTitle(this.shopSelector.fragment.getString(R.string.no_data_available), false);
			} else {
				shopSelector.showTitle(this.shopSelector.fragment.getString(R.string.error_occurred), false);
			}

			TextView titleView = shopSelector.binding.toolbarTitleTextView;
			Intrinsics.checkNotNullExpressionValue(titleView, "binding.toolbarTitleTextView");
			UiMessages.setErrorClickListener(titleView, throwable);
		}

		// States that are neither success nor failure change nothing.
		return Unit.INSTANCE;
	}

	public ShopSelectorStateHandler2(ProductEditShopSelector selector) {
		super(1);
		this.shopSelector = selector;
	}
}
