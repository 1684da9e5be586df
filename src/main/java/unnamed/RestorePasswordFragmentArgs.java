/*
 * Navigation arguments holder for one string, alreadyTypedEmail, read from a fragment's Bundle,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class RestorePasswordFragmentArgs {
    public final String alreadyTypedEmail;

    public static final RestorePasswordFragmentArgs fromBundle(Bundle bundle) {
        String alreadyTypedEmail;
        // The key is required: if the check reports it absent, creation fails with
        // IllegalArgumentException and no default is used. A key that is present but mapped to
        // null still yields args that hold null.
        if (StringUtils2.containsArgument(bundle, "bundle", RestorePasswordFragmentArgs.class, "alreadyTypedEmail")) {
            alreadyTypedEmail = bundle.getString("alreadyTypedEmail");
        } else {
            throw new IllegalArgumentException("Required argument \"alreadyTypedEmail\" is missing and does not have an android:defaultValue");
        }

        return new RestorePasswordFragmentArgs(alreadyTypedEmail);
    }

    public RestorePasswordFragmentArgs(String alreadyTypedEmail) {
        this.alreadyTypedEmail = alreadyTypedEmail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestorePasswordFragmentArgs)) {
            return false;
        }
        RestorePasswordFragmentArgs args = (RestorePasswordFragmentArgs) other;
        // Intrinsics.areEqual treats two null emails as equal, which matches hashCode returning 0
        // for null.
        return Intrinsics.areEqual(this.alreadyTypedEmail, args.alreadyTypedEmail);
    }

    @Override
    public int hashCode() {
        String value = this.alreadyTypedEmail;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringUtils2.appendStringAndChar(StringUtils2.startBuilder("RestorePasswordFragmentArgs(alreadyTypedEmail="), this.alreadyTypedEmail, ')');
    }
}
