/*
 * Holds one non-null DatabaseMediator given at construction; a null argument throws at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediatorHolder5 {
    public final DatabaseMediator databaseMediator;

    public MediatorHolder5(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
