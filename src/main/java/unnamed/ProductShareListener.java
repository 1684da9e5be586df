/*
 * Handles toolbar menu clicks on the product details screen. For the share item it logs an
 * analytics event, then shows an error snackbar if the product URL is null or blank. Otherwise it
 * opens a chooser for a plain-text SEND intent carrying the product name as subject and the URL as
 * text. It returns true for the share item, marking the click as consumed, and false for every
 * other item.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductShareListener implements Toolbar.OnMenuItemClickListener {
	public final ProductDetailsFragment fragment;

	public ProductShareListener(final ProductDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onMenuItemClick(final MenuItem p0) {
		final ProductDetailsFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		final int itemId = p0.getItemId();
		boolean b = false;
		if (itemId == R.id.action_share_product) {
			final AppComponent component = AppComponentHolder.component;
			// The app component must be set before sharing; if it is not, this throws
			// UninitializedPropertyAccessException.
			if (component == null) {
				Intrinsics.throwUninitializedPropertyAccessException("component");
				throw null;
			}
			component.getComponents().getAnalytics().logContentSelect(ContentType.TAPPED_SHARE_PRODUCT);
			final String productUrl = fragment.getViewModel().productUrl;
			if (productUrl != null && !StringsKt.isBlank(productUrl)) {
				b = false;
			}
			else {
				b = true;
			}
			if (b) {
				final View w = fragment.getView();
				// With no fragment view there is nowhere to show the snackbar, but the click still
				// counts as handled.
				if (w == null) {
					return true;
				}
				final String k1 = fragment.getString(R.string.no_product_url);
				Intrinsics.checkNotNullExpressionValue(k1, "getString(R.string.no_product_url)");
				UiMessages.showSnackbar(w, k1, R.attr.colorErrorSnackbar, null, 0, 24);
			}
			else {
				final Intent setType = new Intent("android.intent.action.SEND").setType("text/plain");
				setType.putExtra("android.intent.extra.SUBJECT", fragment.getViewModel().productName);
				setType.putExtra("android.intent.extra.TEXT", fragment.getViewModel().productUrl);
				// createChooser makes the system show an app picker every time rather than using a
				// remembered default.
				fragment.startActivity(Intent.createChooser(setType, fragment.getString(R.string.share_product)));
			}
			return true;
		}
		return false;
	}
}
