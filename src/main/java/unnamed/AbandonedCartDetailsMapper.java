/*
 * Maps a successful cart details response into database rows. apply reads the body and takes the
 * connection id from the DbConnection in the set. It then builds one DbAbandonedCart from the
 * response's cart and turns each product DTO into a product row, returning both inside a
 * ComponentResult.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Response;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsResponse;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto.AbandonedCartDetailsDto;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto.AbandonedCartProductDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartDetailsMapper implements ThrowingFunction {
    /**
     * Read on each apply call. Its first element must be a DbConnection, or the cast in apply
     * fails.
     */
    public final ConnectionSet connectionSet;

    public AbandonedCartDetailsMapper(ConnectionSet connectionSet) {
        this.connectionSet = connectionSet;
    }

    /**
     * Requires a non-null body. Returns a pair of the cart row and its product rows, both tied to
     * the id of the DbConnection in set.first.
     */
    public final Object apply(Object obj) {
        ConnectionSet set = this.connectionSet;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(response, "response");
        GetAbandonedCartDetailsResponse body = (GetAbandonedCartDetailsResponse) response.body();
        // Intrinsics.checkNotNull throws a NullPointerException when the response has no body, so
        // such a response fails the call instead of being mapped.
        Intrinsics.checkNotNull(body);
        String connectionId = ((DbConnection) set.first).id;
        Intrinsics.checkNotNullParameter(body, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        AbandonedCartDetailsDto cart = body.getCart();
        Intrinsics.checkNotNullParameter(cart, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Each cart field from the response is copied across. The boolean and the last two
        // arguments are fixed values, the same for every cart mapped here.
        DbAbandonedCart dbCart = new DbAbandonedCart(connectionId, cart.getCartId(), cart.getShopId(), cart.getCustomerId(),
                cart.getCustomerFirstName(), cart.getCustomerLastName(), cart.getCustomerEmail(), cart.getAddDate(),
                cart.getCartTotal(), cart.getFormattedCartTotal(), cart.getProductsCount(),
                cart.getCustomerRegistrationDate(), true, 0L, 8192);
        Iterable products = cart.getProducts();
        // Initial capacity comes from the product count, with 10 as the fallback.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        // Products keep their response order.
        for (AbandonedCartProductDto dto : (Iterable<AbandonedCartProductDto>) products) {
            // Each element is whatever toDbAbandonedCartProduct returns for the DTO, added
            // unchanged.
            list.add(AppUtilsKt.toDbAbandonedCartProduct(dto));
        }
        // The cart row comes first and the product list second.
        return new ComponentResult<>(dbCart, list);
    }
}
