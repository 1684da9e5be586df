/*
 * Turns each RxJava notification about customization field data into a Result2 and sets it on the
 * view model's fields LiveData. A value notification becomes a Success. An error is logged with
 * Timber and becomes a Failure that carries the last data. A completion notification changes
 * nothing.
 */
package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ProductCustomizationFieldEditConsumer implements Consumer {
    public final ProductCustomizationFieldEditViewModel viewModel;

    public ProductCustomizationFieldEditConsumer(ProductCustomizationFieldEditViewModel productCustomizationFieldEditViewModel) {
        this.viewModel = productCustomizationFieldEditViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ProductCustomizationFieldEditViewModel this$0 = this.viewModel;
        Notification it = (Notification) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.isOnNext()) {
            BundleWrapper pair = (BundleWrapper) it.getValue();
            // A null value leaves the LiveData untouched.
            if (pair != null) {
                this$0.getFieldsData().setValue(new Result2.Success(pair, null, 2));
            }
        } else if (it.isOnError()) {
            Throwable t = it.getError();
            Timber.e(t);
            MutableLiveData<Result2<BundleWrapper<FieldWithLanguage>>> fieldsData = this$0.getFieldsData();
            Intrinsics.checkNotNull(t);
            // The Failure keeps the previously loaded data, so fields loaded before the error
            // remain available; the data is null when nothing had been set yet.
            Result2 d = this$0.getFieldsData().getValue();
            fieldsData.setValue(new Result2.Failure(t, d == null ? null : d.getData(), null, 4));
        }
    }
}
