/*
 * Handles a click in the edit-profile screen. When no provider user is found for "facebook.com",
 * it marks the Facebook state and starts the Facebook login flow; otherwise it passes that
 * provider to connectProvider.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public FacebookClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        int i = EditProfileFragment.FRAGMENT_INIT_MARKER;
        if (editProfileFragment.getProviderUser("facebook.com") == null) {
            // The state is updated before the component lookup, so it has already changed even if
            // the lookup below throws.
            editProfileFragment.updateFacebookState(true);
            AppComponent component = ComponentHolder.component;
            // The component holder must be filled before any click; otherwise an
            // uninitialized-property exception is thrown.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            component.getComponents().facebookLogin().start(editProfileFragment);
            // Returning here keeps connectProvider for the case where a Facebook provider user
            // already exists.
            return;
        }
        editProfileFragment.connectProvider("facebook.com");
    }
}
