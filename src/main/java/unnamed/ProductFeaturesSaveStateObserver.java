/*
 * Reacts to each state of a save in ProductFeaturesFragment. While loading, it disables the save
 * action and shows the progress view over a translucent theme color. On success it navigates up.
 * On failure it restores the save action, hides the progress and shows the error. A Result2 that
 * is none of the three leaves the screen as it is.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductFeaturesSaveStateObserver extends Lambda implements Function1 {
    public final ProductFeaturesFragment fragment;

    public ProductFeaturesSaveStateObserver(ProductFeaturesFragment productFeaturesFragment) {
        // super(1) gives the Lambda its arity of one argument.
        super(1);
        this.fragment = productFeaturesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ProductFeaturesFragment productFeaturesFragment = this.fragment;
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Result2.Loading) {
            // The item can be missing from the toolbar menu, hence the null check, and while
            // disabled it cannot be tapped again during a running save.
            MenuItem findItem = productFeaturesFragment.findToolbar(productFeaturesFragment).getMenu().findItem(R.id.action_save);
            if (findItem != null) {
                findItem.setEnabled(false);
            }
            FragmentProductEditFeaturesBinding fragmentProductFeaturesBinding = productFeaturesFragment.binding;
            ProgressView progressView = fragmentProductFeaturesBinding.progressView;
            Context context = progressView.getContext();
            progressView.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorTranslucent));
            progressView.setVisibility(View.VISIBLE);
        } else if (result2 instanceof Result2.Success) {
            // The progress view and the disabled save item are left as set here, and the screen is
            // left with navigateUp instead.
            NavHostFragment.findNavController(productFeaturesFragment).navigateUp();
        } else if (result2 instanceof Result2.Failure) {
            MenuItem findItem2 = productFeaturesFragment.findToolbar(productFeaturesFragment).getMenu().findItem(R.id.action_save);
            if (findItem2 != null) {
                findItem2.setEnabled(true);
            }
            FragmentProductEditFeaturesBinding fragmentProductFeaturesBinding2 = productFeaturesFragment.binding;
            ProgressView progressView2 = fragmentProductFeaturesBinding2.progressView;
            progressView2.setVisibility(View.GONE);
            View view = productFeaturesFragment.getView();
            if (view != null) {
                // getView is null when the fragment has no view, and then no message is shown.
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) result2).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
