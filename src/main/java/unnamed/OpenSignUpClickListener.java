/*
 * Tracks the sign-up tap in analytics, then navigates to the sign-up destination through the nav
 * controller that hosts the given fragment; it keeps no state beyond that fragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;

/**
 * The sign-up link of the sign-in and restore-password screens: opens the sign-up screen.
 */
public final class OpenSignUpClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public OpenSignUpClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppComponentHolder.component.getComponents().getAnalytics().track(ContentType.TAPPED_SIGN_UP);
        // findNavController throws if the fragment is not inside a navigation host; the tap has
        // already been tracked by then.
        NavHostFragment.findNavController(fragment).navigate(R.id.signUpFragment);
    }
}
