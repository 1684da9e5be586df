/*
 * Navigation directions for the toSignIn action that carry one boolean argument,
 * canSkipAuthorization; equality, hash code and text form depend only on that flag.
 */
package unnamed;

import android.os.Bundle;

import com.melvirix.assistant.prestashop.R;
import androidx.navigation.NavDirections;

public final class ToSignInAction implements NavDirections {

    public final boolean canSkipAuthorization;
    public ToSignInAction(boolean z) {
        this.canSkipAuthorization = z;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it never reach this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("canSkipAuthorization", this.canSkipAuthorization);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toSignIn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToSignInAction)) {
            return false;
        } else {
            ToSignInAction toSignInAction = (ToSignInAction) obj;
            boolean z = this.canSkipAuthorization;
            return z == toSignInAction.canSkipAuthorization;
        }
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so equal instances always share a hash code.
        boolean z = this.canSkipAuthorization;
        if (z) {
            return 1;
        } else {
            return z ? 1 : 0;
        }
    }

    @Override
    public String toString() {
        return "ToSignIn(canSkipAuthorization=" + this.canSkipAuthorization + ")";
    }
}
