/*
 * Click handler on the connection settings screen. It logs a tap on order status colours through
 * the app-wide analytics and, when the fragment has a connection id, shows the order status
 * colours dialog for that connection as a child fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusColorsClickListener implements View.OnClickListener {
	public final ConnectionSettingsFragment fragment;

	@Override
	public final void onClick(View view) {
		Objects.requireNonNull(this.fragment);

		// The app component comes from a static holder; if it is still null, the click throws
		// Kotlin's uninitialized-property error instead of logging.
		AppComponent appComponent2 = AppComponentHolder.appComponent;
		if (appComponent2 != null) {
			appComponent2.getComponents().getAnalytics().sendEvent(ContentType.TAPPED_ORDER_STATUS_COLORS);
			String str = this.fragment.connectionId;
			// Without a connection id (a connection still being added) the statuses are not known
			// and nothing opens; otherwise the colours dialog of that connection's statuses opens.
			if (str != null) {
				OrderStatusColorsDialogFragment dialog = new OrderStatusColorsDialogFragment();
				Bundle arguments = new Bundle();
				// The id is passed to the dialog under the connection_id key of its arguments.
				arguments.putString("connection_id", str);
				dialog.setArguments(arguments);
				dialog.show(this.fragment.getChildFragmentManager(), null);
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
	}

	public OrderStatusColorsClickListener(ConnectionSettingsFragment connectionSettingsFragment) {
		this.fragment = connectionSettingsFragment;
	}
}
