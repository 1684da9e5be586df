package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search behind the barcode scanner. Components builds it once (a kotlin Lazy); SearchBarcodeScannerViewModel reads it from Components.searchRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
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
