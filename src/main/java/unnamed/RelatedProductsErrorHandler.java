/*
 * Handles a failed related-products request for one product. It logs the error, clears the
 * product's deleting flag for the last request through the repository when a connection id is
 * known, and then publishes a failure result to the live data being observed.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Ref;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class RelatedProductsErrorHandler implements Consumer {
    /**
     * Shared holder read at error time, so a connection id stored after construction is still
     * seen; it may still be null.
     */
    public final Ref.ObjectRef $connectionIdHolder;
    public final MutableLiveData $result;
    public final RelatedProductsViewModel this$0;
    public final long $productId;

    @Override
    public final void accept(Object object) {
        final Ref.ObjectRef $connectionIdHolder = this.$connectionIdHolder;
        final MutableLiveData $result = this.$result;
        final RelatedProductsViewModel this$0 = this.this$0;
        final long $productId = this.$productId;
        final Throwable t = (Throwable) object;
        Intrinsics.checkNotNullParameter($connectionIdHolder, "$connectionId");
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Timber.e(t);
        final String value = (String) $connectionIdHolder.element;
        // Without a connection id the deleting flag is left unchanged and only the failure is
        // reported.
        if (value != null) {
            // The reset runs on the io scheduler and is not awaited; its own errors are only
            // logged, and the failure below is posted regardless.
            this$0.repository.updateDeletingStatus(value, $productId, this$0.lastRequestId, false).subscribeOn(AppSchedulers.io).subscribe(Functions.EMPTY_ACTION, Timber::e);
        }
        Intrinsics.checkNotNullExpressionValue(t, "it");
        $result.setValue(new Result2.Failure<>(t, null, null, 6));
    }

    public RelatedProductsErrorHandler(final Ref.ObjectRef $connectionIdHolder, final MutableLiveData $result, final RelatedProductsViewModel this$0, final long $productId) {
        this.$connectionIdHolder = $connectionIdHolder;
        this.$result = $result;
        this.this$0 = this$0;
        this.$productId = $productId;
    }
}
