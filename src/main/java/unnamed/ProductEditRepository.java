/*
 * Loads, stores and changes product edits for one store connection at a time. Server calls go
 * through restClientMediator, or through mapper classes that receive this repository, and each
 * returns a lazy Single or Completable. Saving locally hands a lambda to databaseMediator.modify,
 * and that lambda inserts the product and its related rows. Callers pass the connection set on
 * each call, and the repository's fields hold only the context and the two mediators.
 */
package unnamed;

import android.content.Context;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbPackItem;
import com.melvirix.databaseSchema.entities.DbProductCarrier;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.internal.operators.single.SingleFromCallable;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.SaveProductEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetNewProductDataResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductEditResponse;
import retrofit2.Response;

public final class ProductEditRepository {
    public final Context context;
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public final Single<ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination,
            List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, List<ComponentResult<DbProductEditToShop,
            List<DbProductCarrier>>>, List<DbProductEditLanguageValues>, List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>,
            List<DbProductEditImageLanguageValues>>>, List<DbPackItem>>> loadProductEdit(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            Long shopId, long languageId, long productId, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        // SingleFromCallable calls the callable on each subscription, so the request is built only
        // when subscribed, and rebuilt for every subscriber.
        ProductEditRequestCallable requestCallable = new ProductEditRequestCallable(productId, shopId, languageId, pageIndex, pageSize);
        // First the request, then the server call through ProductEditFlatMap with this repository
        // and the set, then ResponseToProductEditMapper turns the response into the product with
        // its relations. An error at any stage ends the Single with that error.
        Single flatSingle = new SingleFromCallable<>(requestCallable).flatMap(new ProductEditFlatMap(this, set)).map(new ResponseToProductEditMapper(set));
        // Throws only when the chain is null, which a newly built operator chain is not.
        Intrinsics.checkNotNullExpressionValue(flatSingle, "fromCallable {\n            " +
                "GetProductEditRequest(productId, shopId ?: -1, languageId, pageIndex, pageSize)\n        " +
                "}\n            .flatMap { request ->\n                " +
                "restClientMediator.callStoreServer(set, request) " +
                "{ getProductEditData(request) }\n            }\n            .map { response ->\n          " +
                "      response.body()!!.toProductEditWithRelations(set.first.id)\n            }");
        return flatSingle;
    }

    /**
     * All three collaborators must be non-null, and each check throws before any field is set.
     */
    public ProductEditRepository(Context context, RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.context = context;
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Completable saveProductEdit(ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination,
            List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, List<ComponentResult<DbProductEditToShop,
            List<DbProductCarrier>>>, List<DbProductEditLanguageValues>, List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>,
            List<DbProductEditImageLanguageValues>>>, List<DbPackItem>> productWithRelations) {
        // Delegates to databaseMediator.modify with ProductEditSaveLambda. Given the database,
        // that lambda returns a Completable that inserts this holder.
        Intrinsics.checkNotNullParameter(productWithRelations, "productWithRelations");
        return databaseMediator.modify(new ProductEditSaveLambda(productWithRelations));
    }

    /**
     * Sends the edited product to the store server (call_function save_product) through the
     * token-retrying client. Nothing is sent until subscription.
     */
    public final Single<SaveProductEditResponse> saveProduct(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            ProductBasicDto data) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(data, "data");
        // The request object is built once, when saveProduct is called, and every subscription
        // reuses it.
        SaveProductRequest request = new SaveProductRequest(data);
        // SaveProductCallFunction receives this repository and the set, and makes the server call
        // for the emitted request.
        Single<Response<SaveProductEditResponse>> call = Single.just(request).flatMap(new SaveProductCallFunction(this, set));
        // Retrofit's body() is null for an unsuccessful response, and RxJava's map fails with a
        // NullPointerException on a null result.
        return call.map(Response::body);
    }

    /**
     * Creates a new product on the store server (call_function get_new_product_data) for the shop
     * and gives the id the server gave it.
     */
    public final Single<Long> createProduct(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long shopId, long languageId) {
        Intrinsics.checkNotNullParameter(set, "set");
        GetNewProductDataRequest request = new GetNewProductDataRequest(shopId, languageId);
        // The lambda receives the client that callStoreServer supplies and issues
        // getNewProductData with the same request object.
        Single<Response<GetNewProductDataResponse>> call = restClientMediator.callStoreServer(set, request,
                client -> client.getNewProductData(request));
        // An unsuccessful response has no body, so reading the id throws and the Single ends with
        // that error.
        return call.map(response -> response.body().getProductId());
    }

    /**
     * Deletes the product in the shop on the store server (call_function delete_product).
     */
    public final Completable deleteProduct(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The request is built inside a callable, so nothing happens until subscription.
        // StoreRequestMapper makes the call, and ignoreElement drops the response and keeps only
        // success or error.
        return new SingleFromCallable<>(() -> new DeleteProductRequest(shopId, productId)).flatMap(new StoreRequestMapper(this, set)).ignoreElement();
    }

    /**
     * Copies the product in the shop on the store server (call_function duplicate_product) and gives
     * the id of the copy.
     */
    public final Single<Long> duplicateProduct(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        DuplicateProductRequest request = new DuplicateProductRequest(shopId, productId);
        // Same pattern as createProduct, but issuing duplicateProduct.
        Single<Response<GetProductEditResponse>> call = restClientMediator.callStoreServer(set, request,
                client -> client.duplicateProduct(request));
        // The copy's id is read from the product inside the response body. As above, an
        // unsuccessful response ends the Single with an error.
        return call.map(response -> response.body().getProduct().getProductId());
    }

}
