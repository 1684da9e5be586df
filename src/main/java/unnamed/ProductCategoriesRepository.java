package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCategory;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductCategoryDto;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetProductCategoriesToAssignResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The categories a product can be assigned to (settings first, then the network client, as Components passes them). Components builds it once (a kotlin Lazy); ProductCategoriesViewModel reads it from Components.productCategoriesRepository.
 * loadCategories/saveCategories serve ProductCategoriesViewModel and CategoryPageSource.
 */
public final class ProductCategoriesRepository {

    public final DatabaseMediator databaseMediator;

    public final RestCallWithTokenRetry restClientMediator;

    public ProductCategoriesRepository(DatabaseMediator databaseMediator, RestCallWithTokenRetry restClientMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        this.databaseMediator = databaseMediator;
        this.restClientMediator = restClientMediator;
    }

    /**
     * The shop's categories the product can be assigned to, as rows of this connection, shop and
     * product (not selected yet: saveCategories marks the selection).
     */
    /** loadCategories under the name the categories load step calls it (ShopCategoriesLoader). */
    public final Single<List<DbProductCategory>> load(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long shopId, long productId) {
        return loadCategories(set, shopId, productId);
    }

    public final Single<List<DbProductCategory>> loadCategories(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        String connectionId = set.first.id;
        return Single.fromCallable(() -> new GetProductCategoriesToAssignRequest(productId, shopId))
                .flatMap(request -> (Single<Response<GetProductCategoriesToAssignResponse>>) RestCallWithTokenRetry.callWithRetry(
                        restClientMediator, set, request, null, null, new CategoriesToAssignCall(request), 12))
                .map(response -> {
                    GetProductCategoriesToAssignResponse body = response.body();
                    Intrinsics.checkNotNull(body);
                    List<DbProductCategory> categories = new ArrayList<>();
                    for (ProductCategoryDto dto : body.getCategories()) {
                        categories.add(new DbProductCategory(connectionId, shopId, productId, dto.getCategoryId(), dto.getParentCategoryId(),
                                dto.getName(), dto.getPath(), dto.getPosition(), false, false, dto.isRoot(), 0));
                    }
                    return categories;
                });
    }

    /**
     * Replaces the stored categories of the product by the given ones, in one transaction. The
     * selection (isSelected/isMain) comes from the product's assigned categories; with
     * resetSelection false, categories already stored keep the selection they have (the user's
     * unsaved choices).
     */
    public final Completable saveCategories(String connectionId, long shopId, long productId, List<DbProductCategory> categories, boolean resetSelection) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(categories, "categories");
        if (resetSelection) {
            return databaseMediator.modify(database -> new CompletableFromCallable(
                    new CategoryAssignTask((AppDatabase) database, connectionId, shopId, productId, categories, true)));
        }
        return databaseMediator.modify(database -> Completable.fromAction(() -> ((AppDatabase) database).runInTransaction(() -> {
            AppDatabase db = (AppDatabase) database;
            Map<Long, Boolean> selected = new HashMap<>();
            if (!resetSelection) {
                for (DbProductCategory stored : db.getProductCategoryDao().getSelectedCategories(connectionId, shopId, productId, Integer.MAX_VALUE, 0)) {
                    selected.put(stored.categoryId, stored.isMain);
                }
            }
            if (resetSelection || selected.isEmpty()) {
                for (Category assigned : db.getAssignedProductCategoryDao().getSelectedPage(connectionId, shopId, productId, Integer.MAX_VALUE, 0)) {
                    selected.put(assigned.categoryId, assigned.isMain);
                }
            }
            for (DbProductCategory category : categories) {
                Boolean isMain = selected.get(category.categoryId);
                category.isSelected = isMain != null;
                category.isMain = isMain != null && isMain;
            }
            db.getProductCategoryDao().deleteByProduct(connectionId, shopId, productId);
            db.getProductCategoryDao().insertAll(categories);
        })));
    }
}
