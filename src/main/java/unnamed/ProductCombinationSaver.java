/*
 * Block that, given the app database, wraps a combination update for one connection and product in
 * a Completable built from a ConnectionPriceUpdateCallable. The captured connection id,
 * combination DTO, product id and language code are passed to that callable unchanged. Building
 * the Completable writes nothing; all database work waits until the returned Completable is
 * subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductCombinationSaver extends Lambda implements Function1 {
   public final String $connectionId;
   public final CombinationDto $dto;
   public final long $productId;
   public final String $languageCode;

   public ProductCombinationSaver(String connectionId, CombinationDto dto, long productId, String languageCode) {
      super(1);
      this.$connectionId = connectionId;
      this.$dto = dto;
      this.$productId = productId;
      this.$languageCode = languageCode;
   }

   @Override
   public Object invoke(Object o) {
      AppDatabase database = (AppDatabase) o;
      // The database is the block's receiver; a null one fails here before any work is set up.
      Intrinsics.checkNotNullParameter(database, "$this$modify");
      String connectionId = this.$connectionId;
      CombinationDto dto = this.$dto;
      long productId = this.$productId;
      String languageCode = this.$languageCode;
      // Only captures its arguments here; the callable runs on each subscription to the
      // Completable, so subscribing twice repeats the update.
      ConnectionPriceUpdateCallable callable = new ConnectionPriceUpdateCallable(database, connectionId, dto, productId, languageCode);
      // An exception thrown by the callable reaches subscribers through onError, not the caller of
      // invoke.
      CompletableFromCallable completable = new CompletableFromCallable(callable);
      // Guards the non-null return; the quoted text is used only as the failure message.
      Intrinsics.checkNotNullExpressionValue(completable,
              "fromCallable {\n                runInTransaction {\n                    productCombinationDao().select(connectionId, dto.combinationId)?.let {\n                        productCombinationDao().update(getPreparedCombination(it))\n                    }\n\n                    dto.imageIds?.let { images ->\n                        productCombinationToImageDao().delete(connectionId, dto.combinationId)\n\n                        productCombinationToImageDao().insert(images.map {\n                            DbProductCombinationToImage(connectionId, productId, dto.combinationId, it)\n                        })\n                    }\n\n                    dto.shops?.forEach { shop ->\n                        if (shop.shopId == -1L) {\n                            productCombinationToShopDao()\n                                .selectEntities(connectionId, dto.combinationId)\n                                .forEach { entity ->\n                                    productCombinationToShopDao()\n                                        .update(getPreparedShopData(entity, shop))\n                                }\n                        } else {\n                            productCombinationToShopDao()\n                                .select(connectionId, shop.shopId, dto.combinationId)?.let {\n                                    productCombinationToShopDao().update(getPreparedShopData(it, shop))\n                                }\n                        }\n                    }\n                }\n            }");
      return completable;
   }
}
