/*
 * Observes the state of the scanner's search-history load. On success it stores the data in the
 * activity's searchHistory and rebuilds the list view. On failure it shows a load-error message.
 * Any other state, such as loading, changes nothing.
 */
package unnamed;

import android.app.Activity;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerActivity;

import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeScannerStateHandler extends Lambda implements Function1 {
    public final SearchBarcodeScannerActivity activity;

    public BarcodeScannerStateHandler(SearchBarcodeScannerActivity searchBarcodeScannerActivity) {
        super(1);
        this.activity = searchBarcodeScannerActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 uiState = (Result2) obj;
        Intrinsics.checkNotNullParameter(uiState, "state");
        if (uiState instanceof Result2.Success) {
            // toMutableList copies the collection, so later edits to searchHistory leave the
            // state's data untouched.
            this.activity.searchHistory = CollectionsKt.toMutableList((Collection) ((Result2.Success) uiState).data);
            // setupRecyclerView runs after the assignment, so it builds the list from the new
            // history.
            this.activity.setupRecyclerView();
        } else if (uiState instanceof Result2.Failure) {
            Activity scannerActivity = this.activity;
            String string = scannerActivity.getString(com.melvirix.assistant.prestashop.R.string.error_failed_to_load_data);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_failed_to_load_data)");
            UiMessages.showMessage(scannerActivity, string, 0, 4);
        }
        // Function1 has to return a value, so Unit is returned in every branch.
        return Unit.INSTANCE;
    }
}
