/*
 * Request body for a paged search of related products. Gson serializes it under snake_case JSON
 * names, and equality compares all three fields by value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRelatedProductsRequest extends ApiModel {
    @SerializedName("search_phrase")
    private String searchPhrase;
    @SerializedName("page_index")
    private int pageIndex;
    @SerializedName("page_size")
    private int pageSize;

    public SearchRelatedProductsRequest(String searchPhrase, int pageIndex, int pageSize) {
        super();
        // Throws if searchPhrase is null, which lets hashCode call searchPhrase.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchRelatedProductsRequest)) {
            return false;
        }
        SearchRelatedProductsRequest searchRelatedProductsRequest = (SearchRelatedProductsRequest) other;
        // Two requests are equal only when phrase, page index and page size all match, the same
        // fields hashCode combines.
        if (!Intrinsics.areEqual(this.searchPhrase, searchRelatedProductsRequest.searchPhrase) || this.pageIndex != searchRelatedProductsRequest.pageIndex || this.pageSize != searchRelatedProductsRequest.pageSize) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard 31-multiplier combination: with a phrase hash of 1, pageIndex 2 and pageSize 20
        // the result is (1*31+2)*31+20 = 1043.
        return (((this.searchPhrase.hashCode() * 31) + this.pageIndex) * 31) + this.pageSize;
    }

    @Override // java.lang.Object
    public String toString() {
        return StringUtils2.finishBuilder(StringUtils2.startBuilder("SearchRelatedProductsToAddRequest(searchPhrase=").append(this.searchPhrase).append(", pageIndex=").append(this.pageIndex)
                .append(", pageSize="), this.pageSize, ')');
    }
}
