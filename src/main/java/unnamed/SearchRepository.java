package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search behind the barcode scanner. Components builds it once (a kotlin Lazy); SearchBarcodeScannerViewModel reads it from Components.searchRepository.
 * It has no store calls or queries; the app only constructs it.
 */
public final class SearchRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public SearchRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
