package unnamed;

import android.app.Activity;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerActivity;

import java.util.Collection;

/**
 * Puts the scanner's search history into the activity.
 */
public final class BarcodeScannerStateHandler extends LambdaBase implements Function1 {
    public final SearchBarcodeScannerActivity activity;

    public BarcodeScannerStateHandler(SearchBarcodeScannerActivity searchBarcodeScannerActivity) {
        super(1);
        this.activity = searchBarcodeScannerActivity;
    }

    @Override
    public Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        Intrinsics.e(uiState, "state");
        if (uiState instanceof UiState.Success) {
            // The result is copied into a mutable list before setupRecyclerView runs, so the list
            // is built from the new history.
            this.activity.searchHistory = SetUtils.toMutableList((Collection) ((UiState.Success) uiState).value);
            this.activity.setupRecyclerView();
        } else if (uiState instanceof UiState.ErrorState) {
            Activity scannerActivity = this.activity;
            String string = scannerActivity.getString(com.melvirix.assistant.prestashop.R.string.error_failed_to_load_data);
            Intrinsics.d(string, "getString(R.string.error_failed_to_load_data)");
            UiMessages.showMessage(scannerActivity, string, 0, 4);
        }
        return UnitValue.INSTANCE;
    }
}
