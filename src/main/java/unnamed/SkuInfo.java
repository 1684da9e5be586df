/*
 * Mutable holder for a billing product's id, title, price, currency, status and SkuDetails list;
 * construction sets status to 0.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class SkuInfo {
    public String currency;
    public boolean hasDetails;
    public String price;
    public String productId;
    public ArrayList<SkuDetails> skuDetails;
    public int status;
    public String title;

    public SkuInfo(sr config) {
        status = 0;
    }
}
