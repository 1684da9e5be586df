package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvirix.assistant.prestashop.R;

/**
 * Opens the version description ("what's new") from the splash screen; the flag says where that
 * screen leaves to (VersionDescriptionClickListener reads it as "isSignedIn").
 */
public final class MainDirections implements NavDirections {
    public final boolean isSignedIn;

    public MainDirections(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    @Override
    public int getActionId() {
        return R.id.toVersionDescription;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSignedIn", this.isSignedIn);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MainDirections && ((MainDirections) obj).isSignedIn == this.isSignedIn);
    }

    @Override
    public int hashCode() {
        return this.isSignedIn ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ToVersionDescription(isSignedIn=" + this.isSignedIn + ")";
    }
}
