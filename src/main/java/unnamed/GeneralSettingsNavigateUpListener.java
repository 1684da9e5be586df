package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;

/**
 * The general settings toolbar's back arrow: goes up to the settings screen.
 */
public final class GeneralSettingsNavigateUpListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public GeneralSettingsNavigateUpListener(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
