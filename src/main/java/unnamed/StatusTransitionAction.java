/*
 * Updates the order timeline's thread-status views for one CustomerThreadStatus, looking up the
 * text and icon resources through OrderTimelineFragment's static helpers. The fragment's binding
 * is re-read before each view change. If it is null at any of those points, Kotlin's
 * uninitialized-property error is thrown, so this must run only while the fragment's view binding
 * is set.
 */
package unnamed;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs inside a transition on the CoordinatorLayout: sets the status text and icon, then hides the
 * loading progress bar and animated view.
 */
public final class StatusTransitionAction extends Lambda implements Function1 {
	public final OrderTimelineFragment fragment;
	public final CustomerThreadStatus status;

	@Override
	public Object invoke(Object obj) {
		// The CoordinatorLayout receiver is only null-checked; the views that change come from the
		// fragment's binding.
		Intrinsics.checkNotNullParameter((CoordinatorLayout) obj, "$this$withTransition");
		OrderTimelineBinding orderTimelineBinding = this.fragment.binding;
		if (orderTimelineBinding != null) {
			// The text changes first, so if the binding is null at a later read, the text stays
			// updated while the remaining steps throw.
			orderTimelineBinding.threadStatusTextView.setText(OrderTimelineFragment.getStatusTextRes(this.fragment, this.status));
			OrderTimelineBinding orderTimelineBinding2 = this.fragment.binding;
			if (orderTimelineBinding2 != null) {
				// The progress bar and the animated view become fully transparent, while the status icon below is
				// made fully opaque.
				orderTimelineBinding2.threadStatusProgressBar.setAlpha(0.0f);
				OrderTimelineBinding orderTimelineBinding3 = this.fragment.binding;
				if (orderTimelineBinding3 != null) {
					orderTimelineBinding3.statusAnimatedView.setAlpha(0.0f);
					OrderTimelineBinding orderTimelineBinding4 = this.fragment.binding;
					if (orderTimelineBinding4 != null) {
						ImageView imageView = orderTimelineBinding4.threadStatusImageView;
						imageView.setImageResource(OrderTimelineFragment.getStatusIconRes(this.fragment, this.status));
						// Alpha 1 makes the new icon visible, after the progress bar and the
						// animated view were set to alpha 0.
						imageView.setAlpha(1.0f);
						return Unit.INSTANCE;
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	public StatusTransitionAction(OrderTimelineFragment orderTimelineFragment, CustomerThreadStatus customerThreadStatus) {
		super(1);
		this.fragment = orderTimelineFragment;
		this.status = customerThreadStatus;
	}
}
