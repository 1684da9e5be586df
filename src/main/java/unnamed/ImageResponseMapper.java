package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.UploadProductImageResponse;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Takes the store server's answer to one image upload of the product editor (ProductImageUploader):
 * the uploaded image as the server stored it. The connection set, product and the image's cover and
 * caption changes are those the upload was made for.
 */
public final class ImageResponseMapper implements Function<Response<UploadProductImageResponse>, UploadProductImageResponse> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long productId;
    public final LocalImageChangesDto changes;

    public ImageResponseMapper(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId,
            LocalImageChangesDto changes) {
        this.set = set;
        this.productId = productId;
        this.changes = changes;
    }

    @Override
    public UploadProductImageResponse apply(Response<UploadProductImageResponse> response) {
        return response.body();
    }
}
