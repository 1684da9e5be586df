/*
 * Shows a paged list of a product's attached files: each row has a title, an optional description,
 * a checkbox, and an icon whose tint depends on the file type. The paging base class asks
 * createItemViewHolder for rows and bindItem to fill them, reads items from its differ, and gets
 * the item comparison from createPagingSource. Each row holder keeps its views, restores the
 * checkbox state without firing its listener, and turns a tap anywhere on the row into a checkbox
 * toggle. Both routes therefore reach the same checked-change listener, which is built from the
 * adapter and the holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import kotlin.jvm.internal.Intrinsics;

public final class AttachedFileAdapter extends PagingRecyclerAdapter {
   /**
    * Compares items by id for identity and by full equality for content, and reaches the base
    * class through createPagingSource.
    */
   public final DiffUtil.ItemCallback<Item> diffCallback = new AttachedFileDiffCallback();
   public OnItemCheckedListener listener;
 
   public final class AttachedFileViewHolder extends BaseViewHolder implements View.OnClickListener {
      public ListItemProductAttachedFileBinding binding;
      public final CompoundButton.OnCheckedChangeListener checkedListener;
 
      public AttachedFileViewHolder(View view) {
         super(view);
         int id;
         Intrinsics.checkNotNullParameter(AttachedFileAdapter.this, "this$0");
         Intrinsics.checkNotNullParameter(view, "itemView");
         CheckBox findViewById = (CheckBox) view.findViewById(R.id.attachedCheckBox);
         if (findViewById != null) {
            id = R.id.circleView;
            View findViewById2 = view.findViewById(R.id.circleView);
            if (findViewById2 != null) {
               id = R.id.descriptionTextView;
               TextView findViewById3 = view.findViewById(R.id.descriptionTextView);
               if (findViewById3 != null) {
                  id = R.id.fileTypeImageView;
                  ImageView findViewById4 = view.findViewById(R.id.fileTypeImageView);
                  if (findViewById4 != null) {
                     id = R.id.titleTextView;
                     TextView findViewById5 = view.findViewById(R.id.titleTextView);
                     if (findViewById5 != null) {
                        ListItemProductAttachedFileBinding bind = new ListItemProductAttachedFileBinding((ConstraintLayout) view, findViewById, findViewById2, findViewById3, findViewById4, findViewById5);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        this.itemView.setOnClickListener(this::onClick);
                        // One listener per holder, attached again on every bind after the checked
                        // state has been restored.
                        this.checkedListener = new ItemCheckedListener(AttachedFileAdapter.this, this);
                        return;
                     }
                  }
               }
            }
         } else {
            // The checkbox lookup sits outside the nested chain, so its ID is recorded here only
            // when it is the view that is missing.
            id = R.id.attachedCheckBox;
         }
         // Reached only when a lookup failed; id still holds the ID tried last, so a missing
         // descriptionTextView yields a message naming R.id.descriptionTextView.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
 
      @Override
      public void bindItem(Object obj) {
         Item item = (Item) obj;
         Intrinsics.checkNotNullParameter(item, "item");
         ListItemProductAttachedFileBinding listItemProductAttachedFileBinding = this.binding;
         TextView textView = listItemProductAttachedFileBinding.titleTextView;
         textView.setText(item.title);
         TextView textView2 = listItemProductAttachedFileBinding.descriptionTextView;
         textView2.setText(item.description);
         Intrinsics.checkNotNullExpressionValue(textView2, "");
         // TextUtils.isEmpty treats null and "" alike, so a missing description removes the view
         // and its space instead of leaving a blank line.
         textView2.setVisibility(!android.text.TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
         CheckBox checkBox = listItemProductAttachedFileBinding.attachedCheckBox;
         // A recycled row still carries its listener, so detaching it first stops setChecked from
         // reporting the restored state as a user change.
         checkBox.setOnCheckedChangeListener(null);
         checkBox.setChecked(item.checked);
         checkBox.setOnCheckedChangeListener(this.checkedListener);
         // Ordinal 0 shows the image icon, 1 the PDF icon and 2 the generic file icon, each with
         // its own circle tint; other ordinals leave the tint and icon unchanged.
         int ordinal = AppUtilsKt.getAttachedFileType(item.type).ordinal();
         if (ordinal == 0) {
            View view = listItemProductAttachedFileBinding.circleView;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The tint comes from a theme attribute, resolved against the row's own context, so it
            // follows the current theme.
            view.setBackgroundTintList(ColorStateList.valueOf(MiscUtils.resolveThemeColor(context, R.attr.colorExclusive)));
            listItemProductAttachedFileBinding.fileTypeImageView.setImageResource(R.drawable.ic_image);
         } else if (ordinal == 1) {
            View view2 = listItemProductAttachedFileBinding.circleView;
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            view2.setBackgroundTintList(ColorStateList.valueOf(MiscUtils.resolveThemeColor(context2, R.attr.colorError)));
            listItemProductAttachedFileBinding.fileTypeImageView.setImageResource(R.drawable.ic_pdf);
         } else if (ordinal == 2) {
            listItemProductAttachedFileBinding.circleView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.productAttachedFile)));
            listItemProductAttachedFileBinding.fileTypeImageView.setImageResource(R.drawable.ic_file_2);
         }
      }
 
      @Override
      public void onClick(View view) {
         Intrinsics.checkNotNullParameter(view, "v");
         CheckBox checkBox = this.binding.attachedCheckBox;
         // Setting the flipped value fires the checkbox's listener, so a row tap is handled the
         // same way as a tap on the box itself.
         checkBox.setChecked(!checkBox.isChecked());
      }
   }
 
   @Override
   public void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
      AttachedFileViewHolder attachedFileViewHolder = (AttachedFileViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(attachedFileViewHolder, "holder");
      Item item = (Item) getDiffer().getItem(i);
      // A null item at this position is skipped, and the row keeps whatever it showed before.
      if (item != null) {
         attachedFileViewHolder.bind(item);
      }
   }
 
   @Override
   public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
      // lets the layout's params apply.
      AttachedFileViewHolder attachedFileViewHolder = new AttachedFileViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_product_attached_file, viewGroup, false));
      return attachedFileViewHolder;
   }
 
   @Override
   public DiffUtil.ItemCallback<Item> createPagingSource() {
      DiffUtil.ItemCallback<Item> itemCallback = this.diffCallback;
      return itemCallback;
   }
 
   public interface OnItemCheckedListener {
      /**
       * z is the checkbox's new checked state.
       */
      void onItemChecked(Item item, boolean z);
   }
}
