package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list view holders: an adapter binds an item with bind (or bindItem); a holder shows
 * the item in onBind (or bindItem), whichever it overrides.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item in this holder's views. */
    public void bind(T item) {
        onBind(item);
    }

    public void onBind(T item) {
        bindItem(item);
    }

    public void bindItem(T item) {
    }
}
