/*
 * Provider that returns the module's session on each get and throws NullPointerException with a
 * fixed message when that session is null. It never returns null.
 */
package unnamed;

import java.util.Objects;

public final class ModuleProvidesFactory implements Provider2 {
        public final SessionModule module;

        public ModuleProvidesFactory(SessionModule sessionModule) {
                this.module = sessionModule;
        }

        @Override
        public final Object get() {
                // The field is read on every call, so the current session is returned, not one
                // captured at construction.
                Session session = this.module.session;
                Objects.requireNonNull(session, "Cannot return null from a non-@Nullable @Provides method");
                return session;
        }
}
