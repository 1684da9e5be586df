/*
 * Click listener that ignores the clicked view and calls openSettings on the fragment it was built
 * with.
 */
package unnamed;

import android.view.View;

public final class OpenSettingsClickListener implements View.OnClickListener {

	public final SettingsFragment fragment;
	
	public OpenSettingsClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.openSettings();
    }
	
}
