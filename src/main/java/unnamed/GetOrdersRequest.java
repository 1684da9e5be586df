/*
 * Request body for fetching a page of orders. It carries shop identifiers, paging, a sort field
 * and direction, a status filter, a date range, and tax and shipping inclusion flags. Gson writes
 * each field under the snake_case key given in its SerializedName annotation. The constructor
 * rejects null strings, and equals, hashCode and toString give the class value semantics over all
 * eleven fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrdersRequest extends ApiModel {
  /**
   * The JSON keys come only from these annotation values, so renaming a Java field leaves the wire
   * format unchanged.
   */
  @SerializedName("shop_group_id")
  private long shopGroupId;

  @SerializedName("shop_id")
  private long shopId;

  @SerializedName("page_index")
  private int pageIndex;

  @SerializedName("page_size")
  private int pageSize;

  @SerializedName("sort_field")
  private String sortField;

  @SerializedName("sort_direction")
  private String sortDirection;

  @SerializedName("order_statuses")
  private String orderStatuses;

  @SerializedName("date_from")
  private long dateFrom;

  @SerializedName("date_to")
  private long dateTo;

  @SerializedName("tax_incl")
  private boolean taxIncl;

  @SerializedName("shipping_incl")
  private boolean shippingIncl;

  public GetOrdersRequest(long shopGroupId, long shopId, int pageIndex, int pageSize, String sortField, String sortDirection, String orderStatuses, long dateFrom, long dateTo, boolean taxIncl, boolean shippingIncl) {
    // These checks keep the three strings non-null, which hashCode relies on when it calls their
    // hashCode directly.
    Intrinsics.checkNotNullParameter(sortField, "sortField");
    Intrinsics.checkNotNullParameter(sortDirection, "sortDirection");
    Intrinsics.checkNotNullParameter(orderStatuses, "orderStatuses");

    this.shopGroupId = shopGroupId;
    this.shopId = shopId;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.sortField = sortField;
    this.sortDirection = sortDirection;
    this.orderStatuses = orderStatuses;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.taxIncl = taxIncl;
    this.shippingIncl = shippingIncl;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // instanceof rejects null and foreign types; because the class is final, no subclass can make
    // equality asymmetric.
    if (!(object instanceof GetOrdersRequest)) {
      return false;
    }

    GetOrdersRequest other = (GetOrdersRequest) object;

    if (this.shopGroupId != other.shopGroupId) return false;
    if (shopId != other.shopId) return false;
    if (pageIndex != other.pageIndex) return false;
    if (pageSize != other.pageSize) return false;
    // Intrinsics.areEqual compares the strings with equals and treats two nulls as equal.
    if (!Intrinsics.areEqual(sortField, other.sortField)) return false;
    if (!Intrinsics.areEqual(sortDirection, other.sortDirection)) return false;
    if (!Intrinsics.areEqual(orderStatuses, other.orderStatuses)) return false;
    if (dateFrom != other.dateFrom) return false;
    if (dateTo != other.dateTo) return false;
    if (taxIncl != other.taxIncl) return false;

    return shippingIncl == other.shippingIncl;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with the usual multiply-by-31 step, so equal requests
    // hash equally. Long.hashCode mixes the upper and lower 32 bits, so a shopGroupId of 5
    // contributes 5, and each boolean adds 1 or 0.
    int result = Long.hashCode(shopGroupId);

    result = 31 * result + Long.hashCode(shopId);
    result = 31 * result + pageIndex;
    result = 31 * result + pageSize;
    result = 31 * result + sortField.hashCode();
    result = 31 * result + sortDirection.hashCode();
    result = 31 * result + orderStatuses.hashCode();
    result = 31 * result + Long.hashCode(dateFrom);
    result = 31 * result + Long.hashCode(dateTo);
    result = 31 * result + (taxIncl ? 1 : 0);
    result = 31 * result + (shippingIncl ? 1 : 0);

    return result;
  }

  /**
   * Lists the fields in declaration order inside GetOrdersRequest( and ends with a closing
   * parenthesis.
   */
  public String toString() {
    StringBuilder result = new StringBuilder();

    result.append("GetOrdersRequest(shopGroupId=")
          .append(shopGroupId)
          .append(", shopId=")
          .append(shopId)
          .append(", pageIndex=")
          .append(pageIndex)
          .append(", pageSize=")
          .append(pageSize)
          .append(", sortField=")
          .append(sortField)
          .append(", sortDirection=")
          .append(sortDirection)
          .append(", orderStatuses=")
          .append(orderStatuses)
          .append(", dateFrom=")
          .append(dateFrom)
          .append(", dateTo=")
          .append(dateTo)
          .append("")
          .append(taxIncl)
          .append(", shippingIncl=")
          .append(shippingIncl)
          .append(')');

    return result.toString();
  }
}
