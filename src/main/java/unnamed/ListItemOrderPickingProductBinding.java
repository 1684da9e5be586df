/*
 * Holds the views of one order-picking product row as public final fields, so the adapter reaches
 * each view directly instead of looking it up again on every bind. The constructor checks nothing
 * and only stores its twenty-two arguments, each in the field at the same position, so a null
 * argument stays null in its field. getRoot returns the same object as root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Views of res/layout/list_item_order_picking_product.xml, written by hand from the layout: OrderPickingAdapter.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class ListItemOrderPickingProductBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Barrier is a virtual helper that takes its position from the edge of the
     * views it references, and it draws nothing itself.
     */
    public final Barrier barrier;
    public final TextView customTextView;
    public final ImageView decrementImageView;
    /**
     * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
     * references, so those views show or hide together.
     */
    public final Group ean13Group;
    public final TextView ean13TitleTextView;
    public final TextView ean13ValueTextView;
    public final ImageView incrementImageView;
    public final Group isbnGroup;
    public final TextView isbnTitleTextView;
    public final TextView isbnValueTextView;
    public final TextView locationTextView;
    public final TextView pickAllTextView;
    /**
     * This is a second ConstraintLayout inside the row and a different object from root.
     */
    public final ConstraintLayout pickLayout;
    public final ImageView productImageView;
    public final TextView productNameTextView;
    public final TextView quantityTextView;
    public final TextView referenceTextView;
    public final TextView takenTextView;
    public final Group upcGroup;
    public final TextView upcTitleTextView;
    public final TextView upcValueTextView;

    /**
     * Arguments are matched by position only. Many neighbouring parameters share a type (TextView,
     * ImageView, Group, ConstraintLayout), so a swapped argument still compiles but wires the
     * wrong view to the field.
     */
    public ListItemOrderPickingProductBinding(ConstraintLayout root, Barrier barrier, TextView customTextView, ImageView decrementImageView, Group ean13Group, TextView ean13TitleTextView, TextView ean13ValueTextView, ImageView incrementImageView, Group isbnGroup, TextView isbnTitleTextView, TextView isbnValueTextView, TextView locationTextView, TextView pickAllTextView, ConstraintLayout pickLayout, ImageView productImageView, TextView productNameTextView, TextView quantityTextView, TextView referenceTextView, TextView takenTextView, Group upcGroup, TextView upcTitleTextView, TextView upcValueTextView) {
        this.root = root;
        this.barrier = barrier;
        this.customTextView = customTextView;
        this.decrementImageView = decrementImageView;
        this.ean13Group = ean13Group;
        this.ean13TitleTextView = ean13TitleTextView;
        this.ean13ValueTextView = ean13ValueTextView;
        this.incrementImageView = incrementImageView;
        this.isbnGroup = isbnGroup;
        this.isbnTitleTextView = isbnTitleTextView;
        this.isbnValueTextView = isbnValueTextView;
        this.locationTextView = locationTextView;
        this.pickAllTextView = pickAllTextView;
        this.pickLayout = pickLayout;
        this.productImageView = productImageView;
        this.productNameTextView = productNameTextView;
        this.quantityTextView = quantityTextView;
        this.referenceTextView = referenceTextView;
        this.takenTextView = takenTextView;
        this.upcGroup = upcGroup;
        this.upcTitleTextView = upcTitleTextView;
        this.upcValueTextView = upcValueTextView;
    }

    /**
     * Returns the outer row layout, the view a view holder would wrap.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
