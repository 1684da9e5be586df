/*
 * Runnable that calls z() on the held FederatedSignInActivity and then sets that class's static
 * field G to null, in that order.
 */
package unnamed;

import com.google.firebase.auth.internal.FederatedSignInActivity;

public final class ClearActivityRunnable implements Runnable {

    public final FederatedSignInActivity activity;

    public ClearActivityRunnable(FederatedSignInActivity federatedSignInActivity) {
        activity = federatedSignInActivity;
    }

    @Override
    public final void run() {
        FederatedSignInActivity activity = this.activity;
        ActivityState state = FederatedSignInActivity.E;
        activity.z();
        FederatedSignInActivity.G = null;
    }
}
