package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The repository the pack dialog reads (AddingProductInPackDialogViewModel casts Components.mediatorHolder to it). Components builds it once (a kotlin Lazy); AddingProductInPackDialogViewModel reads it.
 * It has no store calls or queries; the app only constructs it.
 */
public final class MediatorHolder2 {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public MediatorHolder2(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
