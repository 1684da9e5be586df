package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.functions.version.features.Feature;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The basic tab's features row (ProductEditBasicClickListener): the state's success value is the connection's
 * module version. If the module supports product features, the features screen opens; otherwise the
 * outdated-module notice is shown. A failure is shown as an error snackbar.
 */
public final class ProductEditCallback extends Lambda implements Function1 {
    public final ProductEditBasicFragment fragment;

    public ProductEditCallback(ProductEditBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            if (AppUtils.checkFeatureSupport(Feature.PRODUCT_FEATURES, ((Number) ((Result2.Success) state).data).intValue()).getFirst()) {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.productFeaturesFragment, new Bundle(), null, null);
            } else {
                new CategoryPickerDialog().show(this.fragment.getParentFragmentManager(), (String) null);
            }
        } else if (state instanceof Result2.Failure) {
            View view = this.fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
