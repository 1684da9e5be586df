/*
 * Given a pair of connection set and shop id, builds the save flow for a product edit. It uploads
 * each new image through a ProductImageUploader, collects the results into a list, and passes that
 * list to a ProductDataSaver along with the basic data and flag. The view model and changed-image
 * map are handed on unchanged.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.single.SingleDoFinally;

public final class ProductSaveFunction implements Function {
    public final List newImages;
    public final ProductEditViewModel viewModel;
    public final Map changedNewImages;
    public final ProductBasicDto data;
    public final boolean flag;

    public ProductSaveFunction(List list, ProductEditViewModel productEditViewModel, Map map, ProductBasicDto productBasicDto, boolean flag) {
        this.newImages = list;
        this.viewModel = productEditViewModel;
        this.changedNewImages = map;
        this.data = productBasicDto;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.newImages;
        ProductEditViewModel productEditViewModel = this.viewModel;
        Map map = this.changedNewImages;
        ProductBasicDto productBasicDto = this.data;
        boolean flag = this.flag;
        Pair setAndShopId = (Pair) obj;
        Intrinsics.checkNotNullParameter(list, "$newImages");
        Intrinsics.checkNotNullParameter(productEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(map, "$changedNewImages");
        Intrinsics.checkNotNullParameter(productBasicDto, "$data");
        Intrinsics.checkNotNullParameter(setAndShopId, "$dstr$set$shopId");
        ConnectionSet connectionSet = (ConnectionSet) setAndShopId.getFirst();
        Long shopId = (Long) setAndShopId.getSecond();
        int bufferSize = Flowable.bufferSize();
        // With maxConcurrency 1, uploads run one at a time. With delayErrors true, a failed upload
        // lets the rest finish before the error is reported, so the saver runs only if every
        // upload succeeds. An empty image list gives an empty list and goes straight to the saver.
        return new FlowableFromIterable<>(list).flatMapSingle(new ProductImageUploader(productEditViewModel, connectionSet, shopId, map), true, 1).toList().flatMap(new ProductDataSaver(productEditViewModel, connectionSet, shopId, productBasicDto, flag));
    }
}
