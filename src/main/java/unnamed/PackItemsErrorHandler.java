/*
 * Error consumer for a PackItemsFragment. It logs the throwable with Timber. When the fragment has
 * a ContentManager, it also shows an error placeholder built from that throwable.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PackItemsErrorHandler implements Consumer {
	public final PackItemsFragment fragment;

	@Override
	public final void accept(Object arg0) {
		PackItemsFragment _this = fragment;


		Throwable e = (Throwable) arg0;
		Intrinsics.checkNotNullParameter(_this, "this$0");
		Timber.e(e);
		ContentManager from = _this.getContentManager();
		// Without a content manager the error is only logged.
		if (from != null) {
			ContentManager
					.showPlaceholder(from, null,
							new ErrorPlaceholderBinder(e), 1);
		}

	}

	public PackItemsErrorHandler(PackItemsFragment packItemsFragment) {
		this.fragment = packItemsFragment;
	}
}
