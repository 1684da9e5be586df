package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.UploadProductImageResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Takes the store server's answer to one image upload of the product editor (ProductImageUploader)
 * and turns it into the product's stored image rows (response.toProductEditImageWithRelations(
 * set.first.id, productId, changedImage)): the image as the server stored it (id, position, url),
 * its cover flag per shop and its caption per language from the changes the upload was made with.
 * Without changes the image has no shop or caption rows.
 */
public final class ImageResponseMapper implements Function<Response<UploadProductImageResponse>,
        ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>> {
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
    public ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>> apply(
            Response<UploadProductImageResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        UploadProductImageResponse body = response.body();
        Intrinsics.checkNotNull(body);
        String connectionId = set.first.id;
        long imageId = body.getImageId();
        DbProductEditImage image = new DbProductEditImage(connectionId, productId, imageId, body.getPosition(),
                body.getImageUrl(), 0L, 0);
        List<DbProductEditImageToShop> imageShops = new ArrayList<>();
        List<DbProductEditImageLanguageValues> imageLanguageValues = new ArrayList<>();
        if (changes != null) {
            if (changes.getShops() != null) {
                for (ImageShopDto shopDto : changes.getShops()) {
                    imageShops.add(new DbProductEditImageToShop(connectionId, productId, imageId, shopDto.getShopId(),
                            shopDto.getCover(), 0L, 0));
                }
            }
            if (changes.getLanguages() != null) {
                for (ImageLanguageDto languageDto : changes.getLanguages()) {
                    imageLanguageValues.add(new DbProductEditImageLanguageValues(connectionId, productId, imageId,
                            languageDto.getLanguageId(), languageDto.getCaption(), 0L, 0));
                }
            }
        }
        return new ConnectionSet<>(image, imageShops, imageLanguageValues);
    }
}
