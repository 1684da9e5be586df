/*
 * Shows theme choices in a RecyclerView, one TextView row per ThemeItem, and reports taps through
 * an optional OnThemeClickListener. Each row's label comes from comparing the item's theme code
 * with the dark and light codes. Anything else, including a null theme, shows as the system
 * default. The selected item gets a different background color, resolved from theme attributes.
 * Rows are bound from the base adapter's items list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_kotlin.components.AppTheme;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeListAdapter extends BaseListAdapter {

    /**
     * May stay null, and clicks are then ignored.
     */
    public OnThemeClickListener listener;

    public interface OnThemeClickListener {
        void onThemeClick(ThemeItem item);
    }

    public static final class ThemeItem {
        @Nullable
        public final AppTheme appTheme;
        /**
         * Mutable but part of equals and hashCode, so changing it on an item already held in a
         * hashed collection breaks lookups.
         */
        public boolean isSelected;

        public ThemeItem(@Nullable AppTheme appTheme, boolean isSelected) {
            this.appTheme = appTheme;
            this.isSelected = isSelected;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ThemeItem)) {
                return false;
            }
            ThemeListAdapter.ThemeItem otherItem = (ThemeListAdapter.ThemeItem) other;
            // Themes compare by reference, so two items are equal only with the same AppTheme
            // instance (or both null) and the same selection.
            if (this.appTheme != otherItem.appTheme) {
                return false;
            }
            return this.isSelected == otherItem.isSelected;
        }

        @Override
        public int hashCode() {
            // Example: a null theme with isSelected true gives 0 * 31 + 1 = 1.
            int result = this.appTheme == null ? 0 : this.appTheme.hashCode();

            return (result * 31 + (this.isSelected ? 1 : 0));
        }

        @Override
        @NonNull
        public String toString() {
            return "Item(appTheme=" + this.appTheme + ", isSelected=" + this.isSelected + ')';
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ThemeViewHolder) holder).bind(items.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the list_item_language layout. attachToRoot is false because RecyclerView
        // adds the view to the parent itself.
        return new ThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language,
                parent, false));
    }

    public final class ThemeViewHolder extends BaseViewHolder implements View.OnClickListener {

        @NonNull
        public final ListItemLanguageBinding binding;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout's root must be a TextView, since the whole item view is cast and passed
            // as both arguments of the binding.
            TextView label = (TextView) itemView;
            this.binding = new ListItemLanguageBinding(label, label);
            // The holder is its own click listener, so the whole row is tappable.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v) {
            // The adapter's listener is read at click time, so a listener set after binding still
            // receives clicks.
            ThemeListAdapter.OnThemeClickListener listener = ThemeListAdapter.this.listener;
            if (listener != null) {
                // The cast assumes every item bound to this adapter is a ThemeItem.
                listener.onThemeClick((ThemeListAdapter.ThemeItem) getItem());
            }
        }

        @Override
        public void onBind(@NonNull Object item) {
            ThemeItem themeItem = (ThemeItem) item;
            TextView label = this.binding.label;
            AppTheme appTheme = themeItem.appTheme;
            Context context;
            int textRes;
            // Intrinsics.areEqual accepts null, so a null theme gives a null code that matches
            // neither branch and falls through to the system default.
            if (Intrinsics.areEqual(appTheme == null ? null : appTheme.getCode(), AppTheme.DARK.getCode())) {
                context = this.itemView.getContext();
                textRes = R.string.dark_theme;
            } else if (Intrinsics.areEqual(appTheme != null ? appTheme.getCode() : null, AppTheme.LIGHT.getCode())) {
                context = this.itemView.getContext();
                textRes = R.string.light_theme;
            } else {
                context = this.itemView.getContext();
                textRes = R.string.system_default;
            }

            label.setText(context.getString(textRes));

            View view = this.itemView;
            Context viewContext = view.getContext();
            // The selected row uses colorFragmentBackground and the others colorDialogBackground.
            // Setting the color on every bind resets rows that are recycled from a selected
            // position.
            view.setBackgroundColor(MiscUtils.resolveThemeColor(viewContext,
                    themeItem.isSelected ? R.attr.colorFragmentBackground : R.attr.colorDialogBackground));
        }
    }
}
