package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerActivity;

/**
 * The barcode search screen's back arrow: leaves the screen as the back key does.
 */
public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchBarcodeScannerActivity activity;

    public SearchBackClickListener(SearchBarcodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
