package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The toolbar's back arrow of the combination edit screen: goes back to the editor. */
public final class CombinationBackClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public CombinationBackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
