package unnamed;

import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;

import io.reactivex.functions.Function;

/**
 * The loaded state of a specific price that does not exist yet (SpecificPriceEditLoader, no
 * specific price id): every scope "all" (0), from 1 unit, the "leave initial price" sentinel -1,
 * no reduction, an amount reduction, tax included, no dates, and the shop's currency symbol.
 */
public final class CurrencySymbolMapper implements Function<String, BundleWrapper<ProductSpecificPriceEdit>> {
    public static final CurrencySymbolMapper INSTANCE = new CurrencySymbolMapper();

    @Override
    public BundleWrapper<ProductSpecificPriceEdit> apply(String currencySymbol) {
        return new BundleWrapper<>(new ProductSpecificPriceEdit(0L, 0L, 0L, 0L, 0L, null, null, null, 0L, -1f, 1, 0f,
                true, ProductSpecificPriceReductionType.AMOUNT, null, null, currencySymbol));
    }
}
