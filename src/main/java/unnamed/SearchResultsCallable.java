/*
 * Captures a search phrase, limit and offset. Each call() wraps them in a new
 * SearchRelatedProductsRequest, and a null phrase makes call() fail the Kotlin not-null check
 * instead of building a request.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsCallable implements Callable {
    public final String searchPhrase;
    public final int limit;
    public final int offset;

    public SearchResultsCallable(String str, int i, int i2) {
        this.searchPhrase = str;
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public final Object call() {
        String searchPhrase = this.searchPhrase;
        int limit = this.limit;
        int offset = this.offset;
        Intrinsics.checkNotNullParameter(searchPhrase, "$searchPhrase");
        return new SearchRelatedProductsRequest(searchPhrase, limit, offset);
    }
}
