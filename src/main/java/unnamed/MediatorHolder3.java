/*
 * Holds one DatabaseMediator and rejects null at construction, so readers of the field can rely on
 * it being set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediatorHolder3 {
    public final DatabaseMediator databaseMediator;

    public MediatorHolder3(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
