/*
 * Request model for a customer search: the phrase, a page index and a page size, each serialized
 * under its SerializedName key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:search_product_edit_customers: one page of the customers matching the phrase.
 */
public final class SearchProductEditCustomersRequest extends ApiModel {
    @SerializedName("search_phrase")
    public final String searchPhrase;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    public SearchProductEditCustomersRequest(String searchPhrase, int pageIndex, int pageSize) {
        // A null phrase throws at construction. An empty phrase is accepted.
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
