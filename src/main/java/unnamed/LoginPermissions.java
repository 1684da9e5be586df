/*
 * Bundles requested permission names with a CallbackManager. Each instance creates its own
 * CallbackManagerImpl, and a null list is rejected at construction.
 */
package unnamed;

import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoginPermissions {
    public final List<String> permissions;
    public final CallbackManager callbackManager;

    public LoginPermissions(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissions = permissions;
        this.callbackManager = new CallbackManagerImpl();
    }
}
