/*
 * Pairs a Google sign-in account with the Status of the attempt. getStatus returns that status,
 * and both fields are public and mutable.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResultHolder implements StatusResult {

    public GoogleSignInAccount account;

    public Status status;

    public SignInResultHolder(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
