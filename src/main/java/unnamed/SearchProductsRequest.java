/*
 * Gson-serialized request for one page of a product search within a shop and shop group, sorted by
 * a named field and direction. It has value semantics: equals compares all seven fields, hashCode
 * combines them, and toString lists them in declaration order. The three string arguments are
 * validated by the constructor before any field is set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchProductsRequest extends ApiModel {
    /**
     * The JSON names come from these annotations, so renaming a Java field leaves the serialized
     * key unchanged.
     */
    @SerializedName("shop_group_id")
    private long shopGroupId;
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("search_phrase")
    private String searchPhrase;
    /**
     * Page index and size are stored as given, with no range check in this class.
     */
    @SerializedName("page_index")
    private int pageIndex;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("sort_field")
    private String sortField;
    @SerializedName("sort_direction")
    private String sortDirection;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchProductsRequest)) {
            return false;
        }
        final SearchProductsRequest other = (SearchProductsRequest) o;
        if (this.shopGroupId != other.shopGroupId) {
            return false;
        }
        if (this.shopId != other.shopId) {
            return false;
        }
        // String fields are compared with areEqual, which tolerates nulls on either side.
        if (!Intrinsics.areEqual(this.searchPhrase, other.searchPhrase)) {
            return false;
        }
        if (this.pageIndex != other.pageIndex) {
            return false;
        }
        if (this.pageSize != other.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortField, other.sortField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortDirection, other.sortDirection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Field hashes are mixed with a factor of 31 in declaration order, with sortDirection
        // added last. sortDirection is dereferenced directly here and relies on the constructor's
        // check.
        return this.sortDirection.hashCode() + StringUtils2.hashStep(this.sortField, (((StringUtils2.hashStep(this.searchPhrase, (Long.hashCode(this.shopId) + ((Long.hashCode(this.shopGroupId)) * 31)) * 31, 31) + this.pageIndex) * 31) + this.pageSize) * 31, 31);
    }

    @Override
    public String toString() {
        // Produces text such as SearchProductsRequest(shopGroupId=1, shopId=2, searchPhrase=shoe,
        // pageIndex=0, pageSize=20, sortField=name, sortDirection=asc).
        return StringUtils2.appendClosing(StringUtils2.newBuilder("SearchProductsRequest(shopGroupId=").append(this.shopGroupId).append(", shopId=").append(this.shopId).append(", searchPhrase=").append(this.searchPhrase).append(", pageIndex=").append(this.pageIndex).append(", pageSize=").append(this.pageSize).append(", sortField=").append(this.sortField).append(", sortDirection="), this.sortDirection, ')');
    }

    public SearchProductsRequest(long shopGroupId, long shopId, String searchPhrase, int pageIndex, int pageSize, String sortField, String sortDirection) {
        super();

        StringUtils2.checkParameters(searchPhrase, "searchPhrase", sortField, "sortField", sortDirection, "sortDirection");

        this.shopGroupId = shopGroupId;
        this.shopId = shopId;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
    }
}
