/*
 * Opens a new LanguageSelectorDialogFragment on each click of its view, shown without a tag
 * through the settings fragment's child fragment manager.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;

import java.util.Objects;

public final class InterfaceLanguageClickListener implements View.OnClickListener {

    public final GeneralSettingsFragment settingsFragment;

    public InterfaceLanguageClickListener(GeneralSettingsFragment generalSettingsFragment) {
        settingsFragment = generalSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = settingsFragment;

        // A null fragment fails here with NullPointerException before any dialog is made.
        Objects.requireNonNull(fragment);
        new LanguageSelectorDialogFragment()
                .show(fragment.getChildFragmentManager(), null);

    }

}
