/*
 * Updates the abandoned-carts screen for each state of its list load, showing a progress view, the
 * list itself, an error snackbar or an error placeholder. invoke takes a Result2 and branches on
 * Loading, Success or Failure. It reads the fragment's binding and ContentManager afresh on every
 * call.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

public final class AbandonedCartsStateHandler extends Lambda implements Function1 {
   public final AbandonedCartsFragment fragment;

   public AbandonedCartsStateHandler(AbandonedCartsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      Result2 state = (Result2)value;
      Intrinsics.checkNotNullParameter(state, "state");
      if(state instanceof Result2.Loading) {
         // The binding must be set before any state arrives. A null binding throws
         // UninitializedPropertyAccessException.
         ListFragmentBinding binding = this.fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Progress shows only on a first load. It is skipped during a pull-to-refresh and
         // whenever earlier data is present, so a cached list stays on screen.
         if(!binding.swipeRefreshLayout.isRefreshing() && state.getData() == null) {
            ContentManager manager = this.fragment.getContentManager();
            if(manager != null) {
               ContentManager.showProgress(manager, null, null, 3);
            }
         }
      } else if(state instanceof Result2.Success) {
         ListFragmentBinding binding = this.fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The refresh indicator is stopped before the new PagedList is handed to setupCartList.
         binding.swipeRefreshLayout.setRefreshing(false);
         AbandonedCartsFragment.setupCartList(this.fragment, (PagedList)((Result2.Success)state).data);
      } else if(state instanceof Result2.Failure) {
         PagedList data = (PagedList)state.getData();
         AbandonedCartsFragment fragment = this.fragment;
         Result2.Failure errorState;
         // Cached data stays on screen unless there is none or isForbiddenOrNoConnection is true
         // for the error. In that case the placeholder with an ErrorPlaceholderAction replaces it.
         if(data != null && !AppUtils.isForbiddenOrNoConnection((errorState = (Result2.Failure)state).throwable)) {
            // No snackbar is shown while state.pending is set, but the list is still rebuilt from
            // the cached data.
            if(!state.pending) {
               View view = fragment.getView();
               if(view != null) {
                  UiMessages.showErrorSnackbar(view, errorState.throwable, null, 0, 12);
               }
            }

            AbandonedCartsFragment.setupCartList(fragment, data);
         } else {
            ContentManager manager = fragment.getContentManager();
            if(manager != null) {
               ContentManager.showPlaceholder(manager, null, new ErrorPlaceholderAction(((Result2.Failure)state).throwable), 1);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
