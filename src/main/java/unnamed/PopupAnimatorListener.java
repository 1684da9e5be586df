/*
 * Animator listener for the order status selector popup. When the animation ends or is cancelled,
 * it clears the overlay of the popup's root group, removing whatever was added to that overlay.
 * Start and repeat do nothing beyond a non-null check on the listener itself.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;
import kotlin.jvm.internal.Intrinsics;

public final class PopupAnimatorListener implements Animator.AnimatorListener {
	public final DashboardOrderStatusSelectorPopup popup;

	public PopupAnimatorListener(DashboardOrderStatusSelectorPopup dashboardOrderStatusSelectorPopup) {
		this.popup = dashboardOrderStatusSelectorPopup;
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationCancel(Animator animator) {
		DashboardOrderStatusSelectorPopup dashboardOrderStatusSelectorPopup = this.popup;
		int i = DashboardOrderStatusSelectorPopup.DEFAULT_VALUE;
		// The root group may be null, and so may its overlay; in either case there is nothing to
		// clear.
		ViewGroup viewGroup = dashboardOrderStatusSelectorPopup.getRootGroup();
		if (viewGroup != null) {
			ViewGroupOverlay overlay = viewGroup.getOverlay();
			if (overlay != null) {
				overlay.clear();
			}
		}
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationEnd(Animator animator) {
		DashboardOrderStatusSelectorPopup dashboardOrderStatusSelectorPopup = this.popup;
		int i = DashboardOrderStatusSelectorPopup.DEFAULT_VALUE;
		// The clearing matches the cancel path, so the overlay is emptied however the animation
		// stops.
		ViewGroup viewGroup = dashboardOrderStatusSelectorPopup.getRootGroup();
		if (viewGroup != null) {
			ViewGroupOverlay overlay = viewGroup.getOverlay();
			if (overlay != null) {
				overlay.clear();
			}
		}
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationRepeat(Animator animator) {
		Intrinsics.checkNotNullParameter(this, "this");
	}

	@Override // android.animation.Animator.AnimatorListener
	public void onAnimationStart(Animator animator) {
		Intrinsics.checkNotNullParameter(this, "this");
	}
}
