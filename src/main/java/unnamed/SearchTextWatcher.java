package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

/**
 * The drawer's connection search field: while it has the focus, every change filters the list by
 * the trimmed text (an empty text shows the whole list again).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final NavigationMenu menu;

    public SearchTextWatcher(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && menu.binding.layoutNavigationBody.searchEditText.hasFocus()) {
            menu.filterConnections(editable.toString().trim());
        }
    }
}
