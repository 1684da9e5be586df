package unnamed;

import android.content.Context;
import android.view.View;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

public final class OrderDetailsStateObserver extends upc implements yoc {

	public final OrderDetailsFragment fragment;

	public OrderDetailsStateObserver(OrderDetailsFragment orderDetailsFragment) {
		super(1);
		this.fragment = orderDetailsFragment;
	}

	@Override
	public Object d(Object p1) {
		tpc.e((Result2) p1, "state");
		// Loading shows a toast only while the fragment has a context. Failure shows a snackbar
		// only while its view exists. Other states do nothing.
		if (p1 instanceof Result2.Loading) {
			Context context = this.fragment.X0();
			if (context != null) {
				String messageDownloading = this.fragment.k1(com.melvirix.assistant.prestashop.R.string.message_downloading);
				tpc.d(messageDownloading, "getString(R.string.message_downloading)");
				UiMessages.showToast(context, messageDownloading, 0);
			}
		} else if (p1 instanceof Result2.Failure) {
			View view = this.fragment.W;
			if (view != null) {
				UiMessages.showErrorSnackbar(view, ((Result2.Failure) p1).throwable, null, 0, 12);
			}
		}
		return smc.a;
	}
}
