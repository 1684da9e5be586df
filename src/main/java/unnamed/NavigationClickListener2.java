package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The toolbar's back arrow of the combination edit screen: goes back to the editor. */
public final class NavigationClickListener2 implements View.OnClickListener {
    public final Fragment fragment;

    public NavigationClickListener2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
