/*
 * Wraps one DatabaseMediator in a final field; construction throws at once when it is given null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMediatorHolder {
    public final DatabaseMediator databaseMediator;

    public DatabaseMediatorHolder(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
