/*
 * Click handler that reads the stored boolean setting, inverts it, shows the new value on the
 * switch, stores it and reports the change to analytics.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;
import timber.log.Timber;

/**
 * The "sign in automatically" row: flips the stored setting and shows it on the switch.
 */
public final class SignInAutomaticallyClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public SignInAutomaticallyClickListener(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The new state is taken from storage, not from the switch, so the switch is reset to
        // match storage on every click.
        boolean enabled = !fragment.settings.isSignInAutomatically();
        fragment.binding.signInAutomaticallySwitch.setChecked(enabled);
        Timber.d("Setting signInAutomatically: " + enabled);
        fragment.settings.putBoolean("sign_in_automatically", enabled);
        // The event sent reflects the new value, not the old one.
        AppComponentHolder.component.getComponents().getAnalytics()
                .track(enabled ? ContentType.ENABLED_SIGN_IN_AUTOMATICALLY : ContentType.DISABLED_SIGN_IN_AUTOMATICALLY);
    }
}
