/*
 * Handles a tap on a locally served ad. It logs a LOCAL_AD selection, then opens the ad's url in a
 * custom tab using the container's context. An ExpectedException from opening is logged with
 * Timber and shown as a toast with a localized message.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.core.components.analytics.AdType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LocalAdClickListener implements View.OnClickListener {
	public final LocalAdController host;
	public final ViewGroup container;
	public final LocalAd localAd;

	@Override
	public final void onClick(View view) {

		LocalAdController controller = host;
		ViewGroup viewGroup = container;
		LocalAd localAd = this.localAd;

		Intrinsics.checkNotNullParameter(controller, "this$0");
		Intrinsics.checkNotNullParameter(viewGroup, "$container");
		Intrinsics.checkNotNullParameter(localAd, "$localAd");

		Context context = viewGroup.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "container.context");

		String customUrl = localAd.url;
		// The selection is logged before the open attempt, so the tap is counted even when opening
		// fails.
		controller.adAnalytics.logAdSelect(AdType.LOCAL_AD, "Tapped");
		try {
			// lets the checked exception be caught below
			if (false) {
				throw (ExpectedException) null;
			}
			AppUtils.openCustomTab(context, customUrl);
		} catch (ExpectedException e) {
			Timber.e(e);

			// The message resource is chosen by AppUtils.getExpectedErrorResId for this exception.
			String string = context.getString(AppUtils.getExpectedErrorResId(e));
			Intrinsics.checkNotNullExpressionValue(string, "context.getString(localizedErrorMessage(e))");
			UiMessages.showToast(context, string, 0, 4);
		}
	}

	public LocalAdClickListener(LocalAdController controller, ViewGroup viewGroup, LocalAd localAd) {
		this.host = controller;
		this.container = viewGroup;
		this.localAd = localAd;
	}
}
