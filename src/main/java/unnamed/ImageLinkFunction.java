/*
 * Turns a pair of a connection set and a shop id into the result of executing an ImageRequest for
 * the view model's current image. The connection id comes from the set's connection and the image
 * id from the view model. Both shop ids go into the request: the one from the pair and the one
 * captured at construction.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLinkFunction implements ThrowingFunction {

    public final EditImageViewModel viewModel;
    public final long shopId;

    public ImageLinkFunction(EditImageViewModel viewModel, long shopId) {
        this.viewModel = viewModel;
        this.shopId = shopId;
    }

    @Override
    public final Object apply(Object obj) {
        EditImageViewModel this_ = this.viewModel;
        long shopId = this.shopId;
        Pair dstr$set$shopId = (Pair) obj;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(dstr$set$shopId, "$dstr$set$shopId");

        // The first element must be a ConnectionSet whose first value is a DbConnection; anything
        // else fails with ClassCastException.
        ComponentResult set = (ConnectionSet) dstr$set$shopId.getFirst();
        // The second element may be any Number and is narrowed with longValue.
        long resultShopId = ((Number) dstr$set$shopId.getSecond()).longValue();

        ImageRepository imageRepository = this_.imageRepository;
        String connectionId = ((DbConnection) set.first).id;
        long imageId = this_.imageId;
        Objects.requireNonNull(imageRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return imageRepository.api.execute(new ImageRequest(connectionId, resultShopId, shopId, imageId));
    }
}
