/*
 * Gson-mapped holder for the per-shop pricing settings list, with equality, hash and text form
 * based on that list alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPricingSettingsDto {
    @SerializedName("shops")
    private List<ProductPricingSettings> shops;

    public ProductPricingSettingsDto() {
        this(null, 1);
    }

    /**
     * Bit 1 of defaultsMask means no list was given: mask 1 stores null whatever list is passed,
     * and mask 0 stores list.
     */
    public ProductPricingSettingsDto(List list, int defaultsMask) {
        int shopsDefaulted = defaultsMask & 1;
        shops = shopsDefaulted != 0 ? null : list;
    }

    public final List<ProductPricingSettings> getShops() {
        return this.shops;
    }

    public final void setShops(List<ProductPricingSettings> list) {
        this.shops = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPricingSettingsDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.shops, ((ProductPricingSettingsDto) obj).shops);
    }

    @Override
    public int hashCode() {
        List<ProductPricingSettings> list = this.shops;
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringUtils2.appendClosing(StringUtils2.builderOf("ProductPricingSettingsDto(shops="), this.shops, ')');
    }
}
