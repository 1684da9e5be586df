/*
 * Turns a (connection set, shop id) pair into one Flowable for the specific-price edit view model
 * by combining seven database sources from its repository. The first source depends on the view
 * model's timestamp: without one it is a query converted to a Flowable, and with one it observes
 * the DbProductSpecificPrice table. The other six observe product edit rows, shops, currencies,
 * countries, groups and specific-price combinations for the same connection. SpecificPriceCombiner
 * then merges the latest value of each source.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbCountry;
import com.melvirix.databaseSchema.entities.DbCountryToLanguage;
import com.melvirix.databaseSchema.entities.DbCountryToShop;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbGroup;
import com.melvirix.databaseSchema.entities.DbGroupToLanguage;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import com.melvirix.databaseSchema.entities.DbProductSpecificPriceCombination;
import com.melvirix.databaseSchema.entities.DbShop;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Flowable;

import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SpecificPriceEditLoader implements ThrowingFunction {
   public final ProductSpecificPriceEditViewModel viewModel;

   public SpecificPriceEditLoader(ProductSpecificPriceEditViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      ProductSpecificPriceEditViewModel viewModel = this.viewModel;
      Pair pair = (Pair)input;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(pair, "$dstr$set$shopId");
      ConnectionSet set = (ConnectionSet)pair.getFirst();
      Long shopId = (Long)pair.getSecond();
      Flowable specificPrice;
      // Without a timestamp, the first source is a query on connection id and shop id that is
      // mapped by CurrencySymbolMapper and converted to a Flowable.
      if (viewModel.getTimestamp() == null) {
         SpecificPriceRepository repository = viewModel.repository;
         String connectionId = ((DbConnection)set.first).id;
         // shopId comes from the pair and is unboxed on the next line, so a null second element
         // fails here.
         Intrinsics.checkNotNullExpressionValue(shopId, "shopId");
         long shopIdValue = shopId;
         Objects.requireNonNull(repository);
         Intrinsics.checkNotNullParameter(connectionId, "connectionId");
         specificPrice = repository.databaseMediator.query(new CurrencySymbolQuery(connectionId, shopIdValue)).map(CurrencySymbolMapper.INSTANCE).toFlowable();
      } else {
         SpecificPriceRepository repository = viewModel.repository;
         String connectionId = ((DbConnection)set.first).id;
         Intrinsics.checkNotNullExpressionValue(shopId, "shopId");
         long shopIdValue = shopId;
         // The timestamp is read again instead of being reused from the branch test, and
         // checkNotNull throws if it is now null.
         Long timestamp = viewModel.getTimestamp();
         Intrinsics.checkNotNull(timestamp);
         long timestampValue = timestamp;
         Objects.requireNonNull(repository);
         Intrinsics.checkNotNullParameter(connectionId, "connectionId");
         // With a timestamp, the source observes the DbProductSpecificPrice table through
         // SpecificPriceObserver, keyed by connection, shop id and timestamp.
         specificPrice = repository.databaseMediator.observeMapped((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbProductSpecificPrice.class)), true, new SpecificPriceObserver(connectionId, shopIdValue, timestampValue));
      }

      SpecificPriceRepository repository = viewModel.repository;
      String connectionId = ((DbConnection)set.first).id;
      Long optionalShopId = viewModel.getShopId();
      long id;
      // A missing view-model shop id defaults to 0. For example, null gives 0 and 5 gives 5, and
      // the sign of that value chooses the table observed below.
      if (optionalShopId == null) {
         id = 0L;
      } else {
         id = optionalShopId;
      }

      long customerId = viewModel.getProductId();
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      // A positive id observes DbProductEditToShop; any other id, including the 0 default,
      // observes DbProductEdit. The provider receives the id, the connection and customerId, which
      // here holds getProductId().
      Flowable productEdit = repository.databaseMediator.observeMapped((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(id > 0L ? DbProductEditToShop.class : DbProductEdit.class)), true, new CombinationsCountProvider(id, connectionId, customerId));
      SpecificPriceRepository shopRepository = viewModel.repository;
      String shopConnectionId = ((DbConnection)set.first).id;
      Objects.requireNonNull(shopRepository);
      Intrinsics.checkNotNullParameter(shopConnectionId, "connectionId");
      Flowable shops = shopRepository.databaseMediator.observeMapped((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbShop.class)), true, new ShopsQuery(shopConnectionId));
      repository = viewModel.repository;
      connectionId = ((DbConnection)set.first).id;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Flowable currencies = repository.databaseMediator.observeMapped((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbCurrency.class)), true, new CurrenciesQuery(connectionId));
      repository = viewModel.repository;
      connectionId = ((DbConnection)set.first).id;
      // id is reused to hold the language id for the countries and groups sources, which replaces
      // the shop-derived value computed above.
      id = viewModel.languageId;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      // The countries source watches DbCountry, DbCountryToShop and DbCountryToLanguage together,
      // and it takes the boxed shopId from the input pair, not the view model's shop id.
      Flowable countries = repository.databaseMediator.observeMapped((Set) SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(DbCountry.class), Reflection.getOrCreateKotlinClass(DbCountryToShop.class), Reflection.getOrCreateKotlinClass(DbCountryToLanguage.class)}), true, new CountriesQuery(shopId, connectionId, id));
      repository = viewModel.repository;
      connectionId = ((DbConnection)set.first).id;
      id = viewModel.languageId;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Flowable groups = repository.databaseMediator.observeMapped((Set) SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(DbGroup.class), Reflection.getOrCreateKotlinClass(DbGroupToLanguage.class)}), true, new ConnectionGroupsQuery(connectionId, id));
      repository = viewModel.repository;
      connectionId = ((DbConnection)set.first).id;
      // The shop id default is computed again because id currently holds the language id; null
      // again becomes 0.
      optionalShopId = viewModel.getShopId();
      if (optionalShopId == null) {
         id = 0L;
      } else {
         id = optionalShopId;
      }

      customerId = viewModel.getProductId();
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Flowable combinations = repository.databaseMediator.observeMapped((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbProductSpecificPriceCombination.class)), true, new CombinationsQuery(connectionId, id, customerId));
      // The combiner is built with the connection set from the input pair, in addition to the
      // seven source values it receives.
      SpecificPriceCombiner combiner = new SpecificPriceCombiner(set);
      Objects.requireNonNull(specificPrice, "source1 is null");
      // combineLatest waits until every one of the seven sources has emitted once. After that,
      // each change from any source passes the latest value of every source to the combiner, in
      // the argument order shown.
      return Flowable.combineLatest(Functions.toFunction(combiner), specificPrice, productEdit, shops, currencies, countries, groups, combinations);
   }
}
