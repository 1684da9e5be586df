package unnamed;

import io.reactivex.functions.BiFunction;

/**
 * The pricing screen's pairing of the stored pricing settings with the shop's tax rules groups.
 */
public final class PricingSettingsCombiner implements BiFunction {
    public static final PricingSettingsCombiner INSTANCE = new PricingSettingsCombiner();

    @Override
    public final Object apply(Object pricing, Object taxes) {
        return new ComponentResult<>(pricing, taxes);
    }
}
