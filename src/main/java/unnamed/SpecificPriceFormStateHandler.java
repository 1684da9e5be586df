/*
 * Renders each Result2 state of the specific-price edit screen onto its fragment. Loading shows
 * progress. Success and Failure both unpack an eight-part tuple: the price wrapper, a flag, a
 * count wrapper, and lists of shop groups, shops, groups, customer groups and currencies. From
 * these the handler binds the form, shows a placeholder or starts a further load. Other state
 * types do nothing, and every call returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;

public final class SpecificPriceFormStateHandler extends Lambda implements Function1 {
  public final ProductSpecificPriceEditFragment fragment;

  public SpecificPriceFormStateHandler(ProductSpecificPriceEditFragment productSpecificPriceEditFragment) {
    super(1);
    this.fragment = productSpecificPriceEditFragment;
  }

  @Override
  public Object invoke(Object obj) {
    Result2 state = (Result2) obj;
    Intrinsics.checkNotNullParameter(state, "state");
    // The content manager may be absent, so each UI switch in this method is skipped when it is
    // null rather than failing.
    if (state instanceof Result2.Loading) {
      ProductSpecificPriceEditFragment fragment = this.fragment;
      int defaultState = ProductSpecificPriceEditFragment.NO_VALUE;
      ContentManager contentManager = fragment.getContentManager();
      if (contentManager != null) {
        ContentManager.showProgress(contentManager, null, null, 3);
      }
    } else if (state instanceof Result2.Success) {
      ProductSpecificPriceEditFragment fragment = this.fragment;
      Tuple8 tuple = (Tuple8) ((Result2.Success) state).data;
      int defaultState = ProductSpecificPriceEditFragment.NO_VALUE;
      BundleWrapper priceWrapper = (BundleWrapper) tuple.first;
      boolean booleanValue = ((Boolean) tuple.second).booleanValue();
      BundleWrapper countWrapper = (BundleWrapper) tuple.third;
      List shopGroups = (List) tuple.fourth;
      List shops = (List) tuple.fifth;
      List groups = (List) tuple.sixth;
      List customerGroups = (List) tuple.seventh;
      List currencies = (List) tuple.eighth;
      ProductSpecificPriceEdit specificPrice = (ProductSpecificPriceEdit) priceWrapper.value;
      Integer count = (Integer) countWrapper.value;
      // A missing specific price shows the no-content placeholder; if the view binding is not yet
      // set, the call throws an uninitialized-property exception instead.
      if (specificPrice == null) {
        ProductSpecificPriceEditBinding binding = fragment.binding;
        if (binding != null) {
          Placeholder placeholder = binding.placeholder;
          Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
          PlaceholderImage placeholderImage = PlaceholderImage.NO_CONTENT;
          String message = fragment.getString(com.melvirix.assistant.prestashop.R.string.no_specific_price);
          Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_specific_price)");
          AppUtilsKt.showMessagePlaceholder(placeholder, placeholderImage, message);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else if (count == null || count.intValue() <= 0 || !currencies.isEmpty()) {
        fragment.bindSpecificPrice(specificPrice, booleanValue, count == null ? 0 : count.intValue(), shopGroups, shops, groups, customerGroups, currencies);
        ContentManager contentManager = fragment.getContentManager();
        if (contentManager != null) {
          ContentManager.showContent(contentManager, null, null, 3);
        }
      } else {
        ProductSpecificPriceEditViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The product has combinations but none is stored yet: the view model loads them from the
        // shop into the database, whose change brings this state again, with the combinations.
        LiveData result = viewModel.loadCombinations();
        // The result of that load is handled by SpecificPriceCombinationsObserver on the fragment;
        // this handler binds nothing in that case.
        fragment.observeState(result, new SpecificPriceCombinationsObserver(fragment));
      }
    } else if (state instanceof Result2.Failure) {
      ProductSpecificPriceEditFragment fragment = this.fragment;
      // A failure may still carry the last good tuple in its data, which decides between a full
      // error placeholder and keeping the form.
      Throwable error = ((Result2.Failure) state).throwable;
      Tuple8 tuple = (Tuple8) state.getData();
      int defaultState = ProductSpecificPriceEditFragment.NO_VALUE;
      // Without any data, the whole screen becomes an error placeholder built from the throwable.
      if (tuple == null) {
        ContentManager contentManager = fragment.getContentManager();
        if (contentManager != null) {
          ContentManager.showPlaceholder(contentManager, null, new PlaceholderErrorHandler(0, error), 1);
        }
      } else {
        BundleWrapper priceWrapper = (BundleWrapper) tuple.first;
        boolean booleanValue = ((Boolean) tuple.second).booleanValue();
        BundleWrapper countWrapper = (BundleWrapper) tuple.third;
        List shopGroups = (List) tuple.fourth;
        List shops = (List) tuple.fifth;
        List groups = (List) tuple.sixth;
        List customerGroups = (List) tuple.seventh;
        List currencies = (List) tuple.eighth;
        ProductSpecificPriceEdit specificPrice = (ProductSpecificPriceEdit) priceWrapper.value;
        // With a known price the error appears as a snackbar when the fragment has a view, and the
        // older data is still bound and shown; unlike Success, this path skips the count and
        // currency check.
        if (specificPrice != null) {
          View view = fragment.getView();
          if (view != null) {
            UiMessages.showErrorSnackbar(view, error, null, 0, 12);
          }
          Integer count = (Integer) countWrapper.value;
          fragment.bindSpecificPrice(specificPrice, booleanValue, count == null ? 0 : count.intValue(), shopGroups, shops, groups, customerGroups, currencies);
          ContentManager contentManager = fragment.getContentManager();
          if (contentManager != null) {
            ContentManager.showContent(contentManager, null, null, 3);
          }
        } else {
          ContentManager contentManager = fragment.getContentManager();
          if (contentManager != null) {
            ContentManager.showPlaceholder(contentManager, null, new PlaceholderErrorHandler(1, error), 1);
          }
        }
      }
    }
    return Unit.INSTANCE;
  }
}
