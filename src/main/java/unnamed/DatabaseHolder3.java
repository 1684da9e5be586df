package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder3 {

    public final DatabaseMediator databaseMediator;

    public DatabaseHolder3(DatabaseMediator databaseMediator) {
        // The mediator is checked with tpc.e before it is stored.
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
