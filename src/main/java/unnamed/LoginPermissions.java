package unnamed;

import com.facebook.internal.CallbackManagerImpl;

import java.util.List;

public final class LoginPermissions {
    public final List<String> permissions;
    public final j65 callbackManager;

    public LoginPermissions(List<String> permissions) {
        tpc.e(permissions, "permissions");
        this.permissions = permissions;
        // Each instance gets its own callback manager; the permissions list is kept as passed.
        this.callbackManager = new CallbackManagerImpl();
    }
}
