/*
 * Navigation arguments for the sign-in screen, holding one required flag read from a Bundle, with
 * value equality on that flag.
 */
package unnamed;

import android.os.Bundle;

public final class SignInFragmentArgs {
    public final boolean canSkipAuthorization;

    public static final SignInFragmentArgs fromBundle(Bundle bundle) {
        boolean canSkipAuthorization;
        // A bundle lacking the key fails with IllegalArgumentException rather than falling back to
        // a default.
        if (StringUtils2.containsArgument(bundle, "bundle", SignInFragmentArgs.class, "canSkipAuthorization")) {
            canSkipAuthorization = bundle.getBoolean("canSkipAuthorization");
        } else {
            throw new IllegalArgumentException("Required argument \"canSkipAuthorization\" is missing and does not have an android:defaultValue");
        }
        return new SignInFragmentArgs(canSkipAuthorization);
    }

    public SignInFragmentArgs(boolean canSkipAuthorization) {
        this.canSkipAuthorization = canSkipAuthorization;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInFragmentArgs) || this.canSkipAuthorization != ((SignInFragmentArgs) obj).canSkipAuthorization) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 1 for true and 0 for false: with false, i is reset to value ? 1 : 0, which
        // is 0.
        boolean value = this.canSkipAuthorization;
        int i = 1;
        if (!value) {
            i = value ? 1 : 0;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("SignInFragmentArgs(canSkipAuthorization=");
        return StringUtils2.appendToString(builder, this.canSkipAuthorization, ')');
    }
}
