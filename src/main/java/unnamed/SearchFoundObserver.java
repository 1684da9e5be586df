/*
 * Handles each Result2 carrying a list of ProductViaBarcode. A success with non-null data refills
 * the activity's searchHistory list in place and then tells the recycler view's adapter that the
 * whole data set changed.
 */
package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After a search, shows the reloaded scan history (with the rows the search added) in the list.
 */
public final class SearchFoundObserver implements Function1<Result2<List<ProductViaBarcode>>, Unit> {
    public final SearchBarcodeScannerActivity activity;

    public SearchFoundObserver(SearchBarcodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Result2<List<ProductViaBarcode>> state) {
        // Any other state, and a success whose data is null, leaves the list and the view as they
        // were.
        if (state instanceof Result2.Success && state.getData() != null) {
            activity.searchHistory.clear();
            activity.searchHistory.addAll(state.getData());
            // Without an adapter there is nothing to notify, and the refilled list is shown once
            // one is set.
            if (activity.binding.recyclerView.getAdapter() != null) {
                activity.binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
