/*
 * Maps a ConnectionSet to a copy of its third element, a DbConnectionState, whose enabled flag is
 * set to the value fixed at construction.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateUpdater implements ThrowingFunction {


    public final boolean enabled;

    public ConnectionStateUpdater(boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    public final Object apply(Object input) {
        // An input that is not a ConnectionSet fails with ClassCastException, and a null input
        // fails the null check.
        ConnectionSet validSet = (ConnectionSet) input;
        Intrinsics.checkNotNullParameter(validSet, "validSet");
        // The null and zero arguments and the trailing int are passed straight to
        // DbConnectionState.copy; only enabled comes from this object.
        return DbConnectionState.copy(
                (DbConnectionState) validSet.third,
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                enabled,
                null,
                49807359
        );
    }
}
