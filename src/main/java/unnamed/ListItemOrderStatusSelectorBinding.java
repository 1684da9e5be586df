/*
 * Holds the four views of an order status selector row as final fields. The constructor only
 * stores them, and the class has no getRoot, so callers read rootView directly.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of res/layout/list_item_order_status_selector.xml (a row of OrderStatusSelectorAdapter).
 */
public final class ListItemOrderStatusSelectorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final TextView nameTextView;

  public ListItemOrderStatusSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView indicatorImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.indicatorImageView = indicatorImageView;
    this.nameTextView = nameTextView;
  }
}
