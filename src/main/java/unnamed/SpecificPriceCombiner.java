package unnamed;

import java.util.List;

import io.reactivex.functions.Function7;

/**
 * Joins the latest values of SpecificPriceEditLoader's seven sources into the edit screen's state:
 * the price, whether the shop row is needed (the connection has more than one shop), the count of
 * the product's combinations, then the shops, currencies, countries, groups and combinations lists.
 */
public final class SpecificPriceCombiner implements Function7<BundleWrapper<ProductSpecificPriceEdit>, Integer, List<ValueTitleItem>,
        List<Currency>, List<Country>, List<GroupName>, List<ProductCombinationKey>,
        Tuple8<BundleWrapper<ProductSpecificPriceEdit>, Boolean, BundleWrapper<Integer>, List<ValueTitleItem>, List<Currency>, List<Country>, List<GroupName>, List<ProductCombinationKey>>> {
    public final ConnectionSet set;

    public SpecificPriceCombiner(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public Tuple8<BundleWrapper<ProductSpecificPriceEdit>, Boolean, BundleWrapper<Integer>, List<ValueTitleItem>, List<Currency>, List<Country>, List<GroupName>, List<ProductCombinationKey>> apply(
            BundleWrapper<ProductSpecificPriceEdit> specificPrice, Integer combinationsCount, List<ValueTitleItem> shops,
            List<Currency> currencies, List<Country> countries, List<GroupName> groups, List<ProductCombinationKey> combinations) {
        return new Tuple8<>(specificPrice, shops.size() > 1, new BundleWrapper<>(combinationsCount), shops, currencies, countries,
                groups, combinations);
    }
}
