/*
 * Keeps the DatabaseMediator passed to its constructor, which fails fast on null through a Kotlin
 * parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsRepository {

    public final DatabaseMediator databaseMediator;

    public AnalyticsRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
