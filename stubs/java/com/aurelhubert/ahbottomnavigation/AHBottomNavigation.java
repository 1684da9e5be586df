// Stand-in for AHBottomNavigation (not the real library): a bottom bar of tabs (icon + title) whose taps select a tab and report it to the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE, ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /**
         * Called when a tab is tapped or set; wasSelected is true when it was already the current
         * tab. Returning false keeps the current tab.
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final LinearLayout row;
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int currentItem = 0;
    private int accentColor = Color.parseColor("#F63D2B");
    private int inactiveColor = Color.parseColor("#747474");
    private int defaultBackgroundColor = Color.WHITE;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
        setBackgroundColor(defaultBackgroundColor);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        createItems();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    /** Colour of the selected tab's icon and title. */
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        updateItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    /** Colour of the other tabs' icons and titles. */
    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        updateItems();
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        setBackgroundColor(color);
    }

    /** Accepted for callers; this bar never slides away on scroll, so there is nothing to turn off. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the tab and tells the listener, as a tap on it would. */
    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /**
     * Selects the tab; with useCallback the listener hears of it first and may refuse a change.
     * A position outside the items is ignored.
     */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (useCallback && tabSelectedListener != null) {
            boolean allowed = tabSelectedListener.onTabSelected(position, wasSelected);
            if (!allowed || wasSelected) {
                return;
            }
        }
        currentItem = position;
        updateItems();
    }

    private void createItems() {
        row.removeAllViews();
        itemViews.clear();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            LinearLayout view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setClickable(true);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getDrawable(context));
            view.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(context);
            title.setText(item.getTitle(context));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            title.setSingleLine(true);
            title.setGravity(Gravity.CENTER);
            view.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position, true);
                }
            });
            row.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(view);
        }
        updateItems();
    }

    /** Colours the tabs and shows the titles the title state asks for. */
    private void updateItems() {
        for (int i = 0; i < itemViews.size(); i++) {
            LinearLayout view = (LinearLayout) itemViews.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            view.setSelected(selected);
            ImageView icon = (ImageView) view.getChildAt(0);
            Drawable drawable = icon.getDrawable();
            if (drawable != null) {
                drawable = drawable.mutate();
                drawable.setTintList(ColorStateList.valueOf(color));
                icon.setImageDrawable(drawable);
            }
            TextView title = (TextView) view.getChildAt(1);
            title.setTextColor(color);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || selected ? VISIBLE : GONE);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
