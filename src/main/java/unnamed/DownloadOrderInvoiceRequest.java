/*
 * Gson sends the single order id under the JSON key "id".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:download_order_invoice.
 */
public final class DownloadOrderInvoiceRequest extends ApiModel {
    @SerializedName("id")
    public final long id;

    public DownloadOrderInvoiceRequest(long id) {
        this.id = id;
    }
}
