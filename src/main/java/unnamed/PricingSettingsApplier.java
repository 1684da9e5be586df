package unnamed;

import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;

/**
 * Copies the edited pricing settings of a shop onto its stored row (ShopPricingUpdateTask, after
 * the shop saved them): every value the edit holds replaces the stored one, the others stay.
 */
public final class PricingSettingsApplier {

    private PricingSettingsApplier() {
    }

    public static void applySettings(DbProductPricingSettingsToShop entity, ProductPricingSettings settings) {
        if (settings.getPrice() != null) {
            entity.price = settings.getPrice();
        }
        if (settings.getTaxRulesGroupId() != null) {
            entity.taxRulesGroupId = settings.getTaxRulesGroupId();
        }
        if (settings.getOnSale() != null) {
            entity.onSale = settings.getOnSale();
        }
        if (settings.getPricePerUnit() != null) {
            entity.pricePerUnit = settings.getPricePerUnit();
        }
        if (settings.getUnity() != null) {
            entity.unity = settings.getUnity();
        }
        if (settings.getWholesalePrice() != null) {
            entity.wholesalePrice = settings.getWholesalePrice();
        }
        if (settings.getPriority1() != null) {
            entity.priority1 = settings.getPriority1();
        }
        if (settings.getPriority2() != null) {
            entity.priority2 = settings.getPriority2();
        }
        if (settings.getPriority3() != null) {
            entity.priority3 = settings.getPriority3();
        }
        if (settings.getPriority4() != null) {
            entity.priority4 = settings.getPriority4();
        }
    }
}
