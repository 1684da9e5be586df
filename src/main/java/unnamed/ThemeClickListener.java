/*
 * On click, opens the theme selector as a dialog over the general settings screen.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;

import java.util.Objects;

public final class ThemeClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public ThemeClickListener(GeneralSettingsFragment generalSettingsFragment) {
        this.fragment = generalSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // The child fragment manager ties the dialog to this settings fragment. The null tag means
        // it cannot be looked up again by tag.
        new ThemeSelectorFragment().show(fragment.getChildFragmentManager(), (String) null);
    }
}
