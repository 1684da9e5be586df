/*
 * Dialog that lists the app themes for the user to pick from. getThemeAdapter builds the rows from
 * the stored theme code, and onViewCreated fills the shared dialog views and scrolls to the marked
 * row. A click passes the chosen theme to the parent fragment if it implements ThemeListener, then
 * closes the dialog. That listener is resolved in onActivityCreated and stays null for any other
 * parent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_kotlin.components.AppTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectorFragment
        extends BaseDialogFragment
        implements ThemeListAdapter.OnThemeClickListener
{

    public static final int DEFAULT_POSITION = 0;

    /**
     * Gives access to the title, buttons and list of the inflated dialog; each getter is passed
     * the fragment it belongs to.
     */
    public final DialogViews views = new DialogViews();

    /**
     * When this is null, a theme click only dismisses the dialog and the choice is lost.
     */
    public ThemeListener listener;

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");

        views.getTitleTextView(this).setText(R.string.theme);
        views.getSelectAllButton(this).setVisibility(View.GONE);
        // A new adapter is built each time the view is created, so the marked row always reflects
        // the stored theme at that moment.
        this.getRecyclerView(this).setLayoutManager(new LinearLayoutManager(context));
        this.getRecyclerView(this).setAdapter(getThemeAdapter());

        // Scroll to the currently selected theme, if there is one
        final RecyclerView.Adapter<?> adapter = this.getRecyclerView(this).getAdapter();
        final ThemeListAdapter themeAdapter = adapter instanceof ThemeListAdapter
                ? (ThemeListAdapter) adapter
                : null;
        // null means there is no usable adapter or item list, and -1 means no row is selected;
        // either case skips the scroll.
        Integer selectedPosition = null;
        if (themeAdapter != null) {
            final List<?> items = themeAdapter.items;
            if (items != null) {
                selectedPosition = -1;
                int position = 0;
                // The loop stops at the first selected item. Example: with no stored theme, the
                // leading row without a theme is selected, which gives position 0.
                for (Iterator<?> iterator = items.iterator(); iterator.hasNext(); position++) {
                    if (((ThemeListAdapter.ThemeItem) iterator.next()).isSelected) {
                        selectedPosition = position;
                        break;
                    }
                }
            }
        }
        if (selectedPosition != null && selectedPosition != -1) {
            this.getRecyclerView(this).scrollToPosition(selectedPosition);
        }

        views.getNegativeButton(this).setText(R.string.close);
        // Close only dismisses; nothing is reported to the listener.
        views.getNegativeButton(this).setOnClickListener(v -> this.dismiss());
        // There is no confirm step: tapping a row applies the choice and closes the dialog at
        // once.
        views.getPositiveButton(this).setVisibility(View.GONE);
    }

    @Override
    public void onThemeClick(
            ThemeListAdapter.ThemeItem item
    ) {
        Intrinsics.checkNotNullParameter(item, "item");

        // For the leading row, item.appTheme is null, so the listener must accept a null theme.
        if (listener != null) {
            listener.onThemeChosen(item.appTheme, this);
        }
        this.dismiss();
    }

    @Override
    public void onActivityCreated(
            Bundle savedInstanceState
    ) {
        super.onActivityCreated(savedInstanceState);

        // Only the parent fragment is checked; the hosting activity is never used as the listener.
        final Fragment targetFragment = this.getParentFragment();
        listener = targetFragment instanceof ThemeListener
                ? (ThemeListener) targetFragment
                : null;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.dialog_simple_selector,
                container,
                false
        );
    }

    /**
     * The fragment argument is only passed on to the views holder.
     */
    public RecyclerView getRecyclerView(
            BaseDialogFragment fragment
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return views.getRecyclerView(fragment);
    }

    private ThemeListAdapter getThemeAdapter() {
        final ThemeListAdapter adapter = new ThemeListAdapter();
        adapter.listener = this;

        // A null code marks the leading row, the one with no AppTheme, as selected.
        final String currentCode =
                AppComponentHolder.component.getComponents()
                        .getUserPreferences()
                        .getAppTheme();

        final List<ThemeListAdapter.ThemeItem> themeList =
                new ArrayList<>();

        // The leading entry has no AppTheme and is selected when no code is stored; it is always
        // at position 0.
        themeList.add(new ThemeListAdapter.ThemeItem(
                null,
                currentCode == null
        ));

        // Themes appear in the order set by AppThemeCodeComparator, not in enum declaration order.
        final Iterable<AppTheme> sortedThemeList =
                ArraysKt.sortedWith(
                        AppTheme.values(),
                        new AppThemeCodeComparator<>());

        for (AppTheme theme : sortedThemeList) {
            // A row is marked when its code equals the stored code. If the stored code matches no
            // theme, no row is marked and the dialog does not scroll.
            themeList.add(new ThemeListAdapter.ThemeItem(
                    theme,
                    Intrinsics.areEqual(currentCode, theme.getCode())
            ));
        }

        // The rows are added in order: the no-theme row first, then the sorted themes.
        adapter.addAll(themeList);
        return adapter;
    }

    public interface ThemeListener {
        void onThemeChosen(
                AppTheme appTheme,
                ThemeSelectorFragment selectorFragment
        );
    }

}
