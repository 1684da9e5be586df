/*
 * Request body for order details that Gson serializes under the snake_case names in its
 * SerializedName annotations. It carries an id, a page index and page size, and two flags named
 * for tax and shipping inclusion. Value equality covers all five fields, so two requests with
 * matching values are interchangeable as map keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetOrderDetailsRequest extends ApiModel {
  @SerializedName("id")
  private long id;

  @SerializedName("page_index")
  private int pageIndex;

  @SerializedName("page_size")
  private int pageSize;

  @SerializedName("tax_incl")
  private boolean taxIncl;

  @SerializedName("shipping_incl")
  private boolean shippingIncl;

  public GetOrderDetailsRequest(long id, int pageIndex, int pageSize, boolean taxIncl, boolean shippingIncl) {
    this.id = id;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.taxIncl = taxIncl;
    this.shippingIncl = shippingIncl;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GetOrderDetailsRequest)) {
      return false;
    }
    GetOrderDetailsRequest getOrderDetailsRequest = (GetOrderDetailsRequest) obj;
    if (this.id != getOrderDetailsRequest.id) {
      return false;
    }
    if (this.pageIndex != getOrderDetailsRequest.pageIndex) {
      return false;
    }
    if (this.pageSize != getOrderDetailsRequest.pageSize) {
      return false;
    }
    if (this.taxIncl != getOrderDetailsRequest.taxIncl) {
      return false;
    }
    if (this.shippingIncl != getOrderDetailsRequest.shippingIncl) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = Long.hashCode(this.id);
    // Each field is folded into the running hash with multiplier 31, in the same order that equals
    // compares them, and the booleans count as 1 or 0. For example, id 1, page 0, size 10 and both
    // flags false gives ((1*31+0)*31 = 961, (961+10)*31 = 30101, (30101+0)*31 = 933131, plus 0 =
    // 933131.
    int result = (hash * 31 + this.pageIndex) * 31;
    result = (result + this.pageSize) * 31;
    result = (result + (this.taxIncl ? 1 : 0)) * 31;
    return result + (this.shippingIncl ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetOrderDetailsRequest(id=");
    sb.append(this.id);
    sb.append(", pageIndex=");
    sb.append(this.pageIndex);
    sb.append(", pageSize=");
    sb.append(this.pageSize);
    sb.append(", taxIncl=");
    sb.append(this.taxIncl);
    sb.append(", shippingIncl=");
    sb.append(this.shippingIncl);
    sb.append(')');
    return sb.toString();
  }
}
