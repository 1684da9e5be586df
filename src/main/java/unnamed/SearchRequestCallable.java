package unnamed;

import java.util.concurrent.Callable;

/**
 * The customer search of the specific price editor (CustomerSearchFunction): builds the
 * cf:search_product_edit_customers request for the phrase. The screen shows every match in one list, so the
 * request asks for the first page with no page size (all matches).
 */
public final class SearchRequestCallable implements Callable<SearchProductEditCustomersRequest> {
    public final String searchPhrase;

    public SearchRequestCallable(String searchPhrase) {
        this.searchPhrase = searchPhrase;
    }

    @Override
    public final SearchProductEditCustomersRequest call() {
        return new SearchProductEditCustomersRequest(searchPhrase, 1, 0);
    }
}
