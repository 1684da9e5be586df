package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's images (the image edit dialog). Components builds it once (a kotlin Lazy); EditImageViewModel, ImageEditDialogFragment, ImageLinkFunction read it from Components.imageRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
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
}
