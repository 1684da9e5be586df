/*
 * Opens the sign-in screen when no Firebase user is signed in, and otherwise the profile screen,
 * recording a matching analytics event before it navigates. Both branches read the app component
 * from a shared holder and navigate with the navigation controller of the menu's main fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.navigation.NavigationMenu;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickListener implements View.OnClickListener {
    public final NavigationMenu menu;

    @Override
    public final void onClick(View view) {
        boolean needToShowSignInScreen;
        NavigationMenu menu = this.menu;
        // Throws a NullPointerException before any auth check if the listener was built with a
        // null menu.
        Objects.requireNonNull(menu);
        needToShowSignInScreen = FirebaseAuth.getInstance().getCurrentUser() == null;

        if (needToShowSignInScreen) {
            // The holder must be filled before any click; an unset component throws here instead
            // of skipping the tracking call.
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            component.getComponents().analytics().track(ContentType.TAPPED_SIGN_IN);
            NavController navController = NavHostFragment.findNavController(menu.mainFragment);
            Bundle args = new Bundle();
            // False tells the sign-in destination that it cannot be skipped, since this branch
            // runs only when no user is signed in.
            args.putBoolean("canSkipAuthorization", false);
            navController.navigate(R.id.toSignIn, args, null, null);
        }
        else {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            component.getComponents().analytics().track(ContentType.TAPPED_PROFILE);
            NavController navController = NavHostFragment.findNavController(menu.mainFragment);
            // The profile destination gets an empty bundle with no arguments.
            navController.navigate(R.id.toViewProfile, new Bundle(), null, null);
        }
    }

    public AccountClickListener(NavigationMenu navigationMenu) {
        this.menu = navigationMenu;
    }
}
