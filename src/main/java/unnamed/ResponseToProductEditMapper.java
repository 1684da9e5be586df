/*
 * Unwraps a Retrofit response with a product's edit data into the nested holder of rows the editor
 * stores: the product, its combinations with their images and shops, its shop rows with carriers,
 * its language values, its images with their shops and language values, and its pack items. The
 * response body and the connection id from set.first are the only inputs.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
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
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductEditResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Turns a product's edit data into its rows (product, combinations, shops with carriers, language
 * values, images, pack items), keyed by the set's connection id.
 */
public final class ResponseToProductEditMapper implements ThrowingFunction<Response<GetProductEditResponse>, ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>,
            List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>, List<DbProductEditLanguageValues>,
            List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>>, List<DbPackItem>>> {
    /**
     * set.first must be a DbConnection, or apply fails with a ClassCastException.
     */
    public final ConnectionSet set;

    public ResponseToProductEditMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>,
            List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>, List<DbProductEditLanguageValues>,
            List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>>, List<DbPackItem>> apply(Response<GetProductEditResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        GetProductEditResponse body = response.body();
        // A null body, which Retrofit gives for an unsuccessful response, fails here before any
        // row is built.
        Intrinsics.checkNotNull(body);
        // How the rows are shaped is up to toDbProductEdit; this class supplies only the body and
        // the connection id.
        return AppUtilsKt.toDbProductEdit(body, ((DbConnection) set.first).id);
    }
}
