/*
 * Drives the product features fragment's content manager from initial paging states. Loading shows
 * progress. Success shows an empty placeholder when nothing was fetched and the content otherwise.
 * Failure logs the error, shows an error placeholder, and hides the add-feature button on
 * forbidden or no-connection errors. A null content manager skips the UI step, and states outside
 * these three do nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ProductFeaturesStateObserver
   implements Consumer {
   public ProductFeaturesStateObserver(ProductFeaturesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object state) {
      ProductFeaturesFragment fragment = this.fragment;
      PagingState.InitialState it = (PagingState.InitialState)state;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (it instanceof PagingState.InitialState.InitialLoading) {
         ContentManager manager = fragment.getContentManager();
         if (manager != null) {
            ContentManager.showProgress(manager, null, null, 3);
         }
      } else if (it instanceof PagingState.InitialState.InitialSuccess) {
         // For example, a success with fetchedItemsCount 0 shows the empty placeholder, while a
         // count of 5 shows the content.
         if (((PagingState.InitialState.InitialSuccess)it).fetchedItemsCount == 0) {
            ContentManager manager = fragment.getContentManager();
            if (manager != null) {
               ContentManager.showPlaceholder(manager, null, new EmptyPlaceholderAction(fragment), 1);
            }
         } else {
            ContentManager manager = fragment.getContentManager();
            if (manager != null) {
               ContentManager.showContent(manager, null, null, 3);
            }
         }
      } else if (it instanceof PagingState.InitialState.InitialFailure) {
         Throwable error = ((PagingState.InitialState.InitialFailure)it).throwable;
         Timber.e(error);
         ContentManager manager = fragment.getContentManager();
         if (manager != null) {
            ContentManager.showPlaceholder(manager, null, new ErrorPlaceholderAction(error), 1);
         }

         // Hiding the button here keeps users from adding features when the request was refused or
         // there was no connection; other failures leave it visible.
         if (AppUtils.isForbiddenOrNoConnection(error)) {
            FragmentProductEditFeaturesBinding binding = fragment.binding;
            if (binding != null) {
               binding.addFeatureButton.hide();
            } else {
               // The button can only be hidden once the view binding exists, so a failure that
               // arrives before the binding is set throws here instead.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
      }

   }

   public final ProductFeaturesFragment fragment;
}
