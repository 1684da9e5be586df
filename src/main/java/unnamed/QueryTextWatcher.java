package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Publishes the text of the main screen's search field as the search query, on every change.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final MainSearchController controller;

    public QueryTextWatcher(MainSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        controller.searchQuery.onNext(editable == null ? "" : editable.toString());
    }
}
