/*
 * Shows product customization fields in a paged RecyclerView list. The adapter takes items from
 * its differ, compared by CustomizationDiffCallback, and binds each to a FieldViewHolder that
 * shows the label, a required marker and the field type. A tap on a row passes that row's item to
 * the optional OnFieldClickListener.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class CustomizationFieldAdapter extends PagingRecyclerAdapter {
    /**
     * Kept as one instance and returned by createPagingSource, so every request gets the same
     * callback object.
     */
    public final DiffUtil.ItemCallback<FieldWithLanguage> diffCallback = new CustomizationDiffCallback();
    /**
     * Optional; while it is null, row taps are ignored.
     */
    public CustomizationFieldAdapter.OnFieldClickListener listener;

    public interface OnFieldClickListener {
        void onFieldClick(FieldWithLanguage fieldWithLanguage);
    }

    @Override // unnamed.PagingRecyclerAdapter
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (FieldViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FieldWithLanguage item = (FieldWithLanguage) getDiffer().getItem(position);
        // If the differ returns null for this position the holder is not rebound and keeps its
        // earlier content.
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override // unnamed.PagingRecyclerAdapter
    public DiffUtil.ItemCallback<FieldWithLanguage> createPagingSource() {
        return this.diffCallback;
    }

    @Override // unnamed.PagingRecyclerAdapter
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FieldViewHolder(StringUtils2.inflate(parent, R.layout.list_item_product_customization_field,
                parent, false,
                "from(parent.context).inflate(\n            R.layout.list_item_product_customization_field,\n            parent,\n            false\n        )"));
    }

    /**
     * Holds the binding for one row and listens for taps on the whole row view.
     */
    public final class FieldViewHolder extends BaseViewHolder implements View.OnClickListener {
        public CustomizationFieldItemBinding binding;

        public FieldViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(CustomizationFieldAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // i always holds the id being looked up, so the exception below names the first
            // missing view; e.g. if requiredTextView is absent, i is R.id.requiredTextView when
            // the throw runs.
            int i = R.id.labelTextView;
            TextView textView = (TextView) view.findViewById(R.id.labelTextView);
            if (textView != null) {
                i = R.id.requiredTextView;
                TextView textView2 = (TextView) view.findViewById(R.id.requiredTextView);
                if (textView2 != null) {
                    i = R.id.typeTextView;
                    TextView textView3 = (TextView) view.findViewById(R.id.typeTextView);
                    if (textView3 != null) {
                        CustomizationFieldItemBinding itemBinding = new CustomizationFieldItemBinding((ConstraintLayout) view, textView, textView2, textView3);
                        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
                        this.binding = itemBinding;
                        // The click listener is set only once all three views were found.
                        view.setOnClickListener(this);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        @Override // unnamed.BaseViewHolder
        public void onBind(Object obj) {
            FieldWithLanguage fieldWithLanguage = (FieldWithLanguage) obj;
            Intrinsics.checkNotNullParameter(fieldWithLanguage, "item");
            CustomizationFieldItemBinding itemBinding = this.binding;
            itemBinding.labelTextView.setText(fieldWithLanguage.label);
            TextView textView = itemBinding.requiredTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "requiredTextView");
            // The marker for an optional field is GONE and takes no space.
            textView.setVisibility(fieldWithLanguage.isRequired ? View.VISIBLE : View.GONE);
            TextView textView2 = itemBinding.typeTextView;
            Context context = this.itemView.getContext();
            Object[] objArr = new Object[2];
            objArr[0] = context.getString(R.string.type);
            // Type 0 selects the file string; every other value, including unknown ones, selects
            // the text string.
            objArr[1] = this.itemView.getContext().getString(fieldWithLanguage.type == 0 ? R.string.file : R.string.text);
            // The type label and the chosen kind are passed in that order with the pattern %s: %s.
            StringUtils2.setFormattedText(objArr, 2, "%s: %s", "java.lang.String.format(this, *args)", textView2);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            CustomizationFieldAdapter.OnFieldClickListener onFieldClickListener = CustomizationFieldAdapter.this.listener;
            if (onFieldClickListener != null) {
                // The item comes from BaseViewHolder.getItem(), read at click time rather than
                // stored in this holder.
                onFieldClickListener.onFieldClick((FieldWithLanguage) getItem());
            }
        }
    }
}
