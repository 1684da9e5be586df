/*
 * Turns each state of an address list load into what the customer addresses screen shows. While
 * loading it shows a progress indicator, and on success it shows the list. On failure it shows
 * either a placeholder, or the last list together with an error snackbar. It is a one-argument
 * function called with the state, and it returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.customers.details.tabs.addresses.CustomerDetailsAddressesFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

public final class AddressStateHandler extends Lambda implements Function1 {
    public final CustomerDetailsAddressesFragment fragment;

    public AddressStateHandler(CustomerDetailsAddressesFragment customerDetailsAddressesFragment) {
        super(1);
        this.fragment = customerDetailsAddressesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        // Progress is shown only if the fragment has a content manager at this moment; otherwise
        // nothing on screen changes.
        if (result2 instanceof Result2.Loading) {
            ContentManager contentManager = this.fragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showProgress$default(contentManager, null, null, 3);
            }
        } else if (result2 instanceof Result2.Success) {
            CustomerDetailsAddressesFragment.showAddresses(this.fragment, (PagedList) ((Result2.Success) result2).data);
        } else if (result2 instanceof Result2.Failure) {
            PagedList pagedList = (PagedList) result2.getData();
            Throwable exception = ((Result2.Failure) result2).throwable;
            // The placeholder replaces the content when there is no data to fall back on, or when
            // AppUtils classes the error as forbidden or no-connection, even if older data exists.
            if (pagedList == null || AppUtils.isForbiddenOrNoConnection(exception)) {
                ContentManager contentManager = this.fragment.getContentManager();
                if (contentManager != null) {
                    ContentManager.showPlaceholder$default(contentManager, null, new AddressPlaceholderBinder(result2), 1);
                }
            } else {
                // When data is left over, the snackbar is skipped while the state is still
                // pending, but the stale list below is shown either way.
                if (!result2.pending) {
                    View view = this.fragment.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, exception, null, 0, 12);
                    }
                }
                CustomerDetailsAddressesFragment.showAddresses(this.fragment, pagedList);
            }
        }
        return Unit.INSTANCE;
    }
}
