package net.zalroren.richtexteditor.android.toolbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.zalroren.richtexteditor.android.RichTextEditor;

import java.util.Locale;

import unnamed.FindResultListener;

/**
 * A find bar of an editor toolbar: the typed text is searched in the editor's page and the bar
 * shows which match is current and how many there are. It closes (and clears the matches) with
 * {@link #close()}, which the toolbar does when it is hidden.
 */
public class SearchView extends LinearLayout {
    public final EditorToolbar toolbar;
    public final EditText queryEditText;
    public final TextView resultTextView;

    public SearchView(Context context, EditorToolbar toolbar) {
        super(context);
        this.toolbar = toolbar;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        queryEditText = new EditText(context);
        queryEditText.setSingleLine(true);
        addView(queryEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        resultTextView = new TextView(context);
        addView(resultTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        queryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        toolbar.searchViews.add(this);
    }

    /** Searches the editor's page for query; an empty query clears the matches. */
    public final void search(String query) {
        RichTextEditor editor = toolbar.getEditor();
        if (editor == null) {
            return;
        }
        if (query.isEmpty()) {
            editor.clearMatches();
            resultTextView.setText("");
            return;
        }
        editor.setFindListener(new FindResultListener(this));
        editor.findAllAsync(query);
    }

    /** Closes the bar: the matches are cleared and it is hidden. */
    public final void close() {
        RichTextEditor editor = toolbar.getEditor();
        if (editor != null) {
            editor.clearMatches();
        }
        resultTextView.setText("");
        setVisibility(View.GONE);
    }

    /** The page's find result: "2/5" (the current match of all), "0/0" when nothing matched. */
    public final void showFindResult(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        int current = numberOfMatches == 0 ? 0 : activeMatchOrdinal + 1;
        resultTextView.setText(String.format(Locale.ROOT, "%d/%d", current, numberOfMatches));
    }
}
