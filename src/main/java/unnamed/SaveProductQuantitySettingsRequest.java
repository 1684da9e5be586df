/*
 * Request body that pairs a shop id and a product id with quantity settings. Gson serializes it
 * under shop_id, product_id and quantity_settings, and equals, hashCode and toString compare and
 * print those three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SaveProductQuantitySettingsRequest extends ApiModel {
    @SerializedName("shop_id")
    private long shopId;

    @SerializedName("product_id")
    private long productId;

    @SerializedName("quantity_settings")
    private ProductQuantitySettingsDto quantitySettings;

    public SaveProductQuantitySettingsRequest(long shopId, long productId, ProductQuantitySettingsDto quantitySettingsDto) {
        super();
        // quantitySettings must not be null, or this check throws NullPointerException. hashCode
        // depends on that, since it calls quantitySettings.hashCode() directly.
        Intrinsics.checkNotNullParameter(quantitySettingsDto, "quantitySettings");
        this.shopId = shopId;
        this.productId = productId;
        this.quantitySettings = quantitySettingsDto;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SaveProductQuantitySettingsRequest)) return false;
        SaveProductQuantitySettingsRequest saveProductQuantitySettingsRequest = (SaveProductQuantitySettingsRequest) obj;
        if (this.shopId != saveProductQuantitySettingsRequest.shopId) return false;
        if (this.productId != saveProductQuantitySettingsRequest.productId) return false;
        return Intrinsics.areEqual(this.quantitySettings, saveProductQuantitySettingsRequest.quantitySettings);
    }

    @Override
    public int hashCode() {
        // Computes (shopHash * 31 + productHash) * 31 + settingsHash: shopId 1 and productId 2
        // give (31 + 2) * 31 = 1023, plus the hash of the settings.
        return this.quantitySettings.hashCode() + ((Long.hashCode(this.productId) + (Long.hashCode(this.shopId) * 31)) * 31);
    }

    public String toString() {
        StringBuilder newStringBuilder = StringUtils2.newStringBuilder("SaveProductQuantitySettingsRequest(shopId=");
        newStringBuilder.append(this.shopId);
        newStringBuilder.append(", productId=");
        newStringBuilder.append(this.productId);
        newStringBuilder.append(", quantitySettings=");
        newStringBuilder.append(this.quantitySettings);
        newStringBuilder.append(')');
        return newStringBuilder.toString();
    }
}
