package unnamed;

/**
 * Callbacks for items of type S: when one is bound to a holder, selected, or moved to a new
 * position.
 */
public interface ItemListener<S> {

    void onItemBound(S item, ItemViewHolder viewHolder);

    void onItemSelected(S item);

    void onItemPositionChanged(S item, int position);
}
