/*
 * Handles a tap on the app settings screen's about-app entry: it records the tap in analytics,
 * finds the NavController of the stored fragment and navigates to the about-app destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.appSettings.AppSettingsFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAboutAppClickListener implements View.OnClickListener {
	public final AppSettingsFragment fragment;

	@Override
	public final void onClick(View view) {
		AppSettingsFragment fragment = this.fragment;
		// A listener built with a null fragment fails here with NullPointerException, before
		// anything is tracked.
		Objects.requireNonNull(fragment);
		// The tap is tracked before navigating, so it is recorded even when navigation throws.
		AppComponents.Companion.getInstance().getAnalytics().track(ContentType.TAPPED_SETTINGS_ABOUT_APP);

		Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
		// Throws IllegalStateException when the fragment is not hosted under a NavHostFragment.
		NavController findNavController = NavHostFragment.findNavController(fragment);
		Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
		DirectionsArgs module = fragment.module;
		// module is late-initialized; a click before it is set throws instead of navigating.
		if (module == null) {
			Intrinsics.throwUninitializedPropertyAccessException("module");
			throw null;
		}
		// The destination id comes from the prestashop R class; module is only checked and is
		// never passed along.
		findNavController.navigate(com.melvirix.assistant.prestashop.R.id.aboutAppFragment);
	}

	public SettingsAboutAppClickListener(AppSettingsFragment fragment) {
		this.fragment = fragment;
	}
}
