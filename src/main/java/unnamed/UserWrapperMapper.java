/*
 * Stateless mapping step that wraps a Firestore user entity in a BundleWrapper. The single shared
 * INSTANCE can be reused anywhere because it holds no fields.
 */
package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import kotlin.jvm.internal.Intrinsics;

public final class UserWrapperMapper implements ThrowingFunction {
    public static final UserWrapperMapper INSTANCE = new UserWrapperMapper();

    @Override
    public final Object apply(Object obj) {
        FsUser fsUser = (FsUser) obj;
        Intrinsics.checkNotNullParameter(fsUser, "");
        return new BundleWrapper<>(fsUser);
    }
}
