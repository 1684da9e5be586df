package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsClickListener2 implements View.OnClickListener {
	public final ConnectionSettingsFragment fragment;

	@Override
	public final void onClick(View view) {
		int i = ConnectionSettingsFragment.INITIAL_STATE;
		Objects.requireNonNull(this.fragment);

		// Throws as an uninitialized "component" property if the app component has not been set.
		AppComponent2 appComponent2 = AppComponentHolder.appComponent;
		if (appComponent2 != null) {
			// The event is sent before either branch runs.
			appComponent2.getComponents().getAnalytics().sendEvent(ContentType.TAPPED_ORDER_STATUS_COLORS);
			String str = this.fragment.connectionId;
			// Without a connection id, a selector dialog is shown; otherwise the fragment loads
			// that connection, with the callback receiving the result.
			if (str == null) {
				new ConnectionSelectorDialog().show(this.fragment.W0(), null);
			} else {
				this.fragment.observeStateAndRetry(this.fragment.getViewModel().getConnection(str), new ConnectionSelectedCallback(str, this.fragment, view));
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
	}

	public ConnectionSettingsClickListener2(ConnectionSettingsFragment connectionSettingsFragment) {
		this.fragment = connectionSettingsFragment;
	}
}
