/*
 * Adapts the callback-manager interface to an owner by passing the request code and result intent
 * to handleResult, with null as the third argument.
 */
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public class CallbackForwarder implements CallbackManagerImpl.a {
    public final CallbackOwner owner;

    public CallbackForwarder(final CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(final int n, final Intent intent) {
        owner.handleResult(n, intent, null);
        // Reports true whatever handleResult does.
        return true;
    }
}
