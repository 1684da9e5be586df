package unnamed;

import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A product's images (the image edit dialog). Components builds it once (a kotlin Lazy); EditImageViewModel, ImageEditDialogFragment, ImageLinkFunction read it from Components.imageRepository.
 */
public final class ImageRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ImageRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /** The product's stored images with their cover flag in the shop and caption in the language, read on subscription. */
    public final Single<List<ProductEditImageRow>> loadImages(String connectionId, long productId, long shopId, long languageId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return Single.fromCallable(() -> databaseMediator.database.getProductEditImageDao().selectImages(connectionId, productId, shopId, languageId));
    }
}
