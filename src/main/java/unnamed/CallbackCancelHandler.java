/*
 * Cancels the owner's login callback registration. It requires the owner's callback manager to be
 * the SDK's CallbackManagerImpl, then removes the entry keyed by the login request code.
 */
package unnamed;

import com.facebook.internal.CallbackManagerImpl;

import java.util.Objects;

public final class CallbackCancelHandler implements qfc {

    public final LoginPermissions owner;

    @Override
    public final void cancel() {
        LoginPermissions owner = this.owner;
        tpc.e(owner, "this$0");
        hc5 manager = hc5.a();
        j65 callbackManager = owner.callbackManager;
        Objects.requireNonNull(manager);
        // Any other CallbackManager implementation makes cancel throw n65 before anything is
        // removed.
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new n65("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl impl = (CallbackManagerImpl) callbackManager;
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        // Drop the callback registered under the login request code
        impl.b.remove(Integer.valueOf(requestCode));
    }

    public CallbackCancelHandler(LoginPermissions owner) {
        this.owner = owner;
    }
}
