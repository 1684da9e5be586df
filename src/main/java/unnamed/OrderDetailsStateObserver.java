/*
 * One-argument callback that reacts to order-detail state. Loading shows a downloading toast,
 * Failure shows an error snackbar built from its throwable, and any other state does nothing. It
 * always returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailsStateObserver extends Lambda implements Function1 {

	public final OrderDetailsFragment fragment;

	public OrderDetailsStateObserver(OrderDetailsFragment orderDetailsFragment) {
		super(1);
		this.fragment = orderDetailsFragment;
	}

	@Override
	public Object invoke(Object p1) {
		// Throws when the state is null.
		Intrinsics.checkNotNullParameter((Result2) p1, "state");
		if (p1 instanceof Result2.Loading) {
			Context context = this.fragment.getContext();
			// Skips the toast when the fragment has no context.
			if (context != null) {
				String messageDownloading = this.fragment.getString(com.melvirix.assistant.prestashop.R.string.message_downloading);
				Intrinsics.checkNotNullExpressionValue(messageDownloading, "getString(R.string.message_downloading)");
				UiMessages.showToast(context, messageDownloading, 0);
			}
		} else if (p1 instanceof Result2.Failure) {
			View view = this.fragment.getView();
			// Skips the snackbar when the fragment has no view.
			if (view != null) {
				UiMessages.showErrorSnackbar(view, ((Result2.Failure) p1).throwable, null, 0, 12);
			}
		}
		return Unit.INSTANCE;
	}
}
