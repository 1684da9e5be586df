/*
 * Turns a resolved connection and shop id into a stream of pricing data for the product being
 * edited. It observes the product's pricing settings in that shop and the shop's tax rule groups
 * through the repository's database mediator, each keyed on the tables it reads. combineLatest
 * merges both with PricingTaxesCombiner, so a new emission from either source produces a new
 * combined value.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Flowable;

public final class ProductPricingSettingsLoader implements ThrowingFunction {
    public final ProductPricingSettingsEditViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        ProductPricingSettingsEditViewModel viewModel = this.viewModel;
        Pair pair = (Pair) value;
        // The connection set the shop id was resolved for.
        ConnectionSet state = (ConnectionSet) pair.getFirst();
        Long shopId = (Long) pair.getSecond();
        ProductPricingSettingsRepository repository = viewModel.repository;
        String connectionId = ((DbConnection) state.connection).id;
        Long productId = viewModel.productId;
        // A null productId is queried as 0.
        long productIdValue = productId == null ? 0L : productId.longValue();
        // The pair's shop id must be non-null, because unboxing a null Long throws.
        long shopIdValue = shopId;
        // Keyed on DbProductPricingSettingsToShop; the query receives the shop id in two argument
        // positions.
        Flowable pricingSettings = repository.databaseMediator.observeMapped((java.util.Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbProductPricingSettingsToShop.class)), true, new PricingSettingsQuery(connectionId, shopIdValue, shopIdValue, productIdValue));
        ProductPricingSettingsRepository taxRepository = viewModel.repository;
        String taxConnectionId = ((DbConnection) state.connection).id;
        long taxShopId = shopId;
        // combineLatest emits nothing until both sources have emitted once, then emits again on
        // each later emission of either one.
        return Flowable.combineLatest(pricingSettings,
                taxRepository.databaseMediator.observeMapped((java.util.Set) ArraysKt.toSet(new KClass[]{Reflection.getOrCreateKotlinClass(DbTaxRulesGroup.class), Reflection.getOrCreateKotlinClass(DbTaxRulesGroupToShop.class)}), true,
                        new TaxRulesGroupsQuery(taxConnectionId, taxShopId)), PricingTaxesCombiner.INSTANCE::apply);
    }

    public ProductPricingSettingsLoader(ProductPricingSettingsEditViewModel productPricingSettingsEditViewModel) {
        this.viewModel = productPricingSettingsEditViewModel;
    }
}
