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

    /** The item last bound to this holder (null before the first bind). */
    private T item;

    /** Shows the item in this holder's views. */
    public void bind(T item) {
        this.item = item;
        onBind(item);
    }

    /** The item this holder shows now, as handed to bind. */
    public T getItem() {
        return item;
    }

    /** The bound item under the name part of the holders read it by (getItem). */
    public T getBoundItem() {
        return item;
    }

    /** Records the bound item for a holder that shows it in its own bind (then getItem returns it). */
    public final void setItem(T item) {
        this.item = item;
    }

    public void onBind(T item) {
        bindItem(item);
    }

    public void bindItem(T item) {
    }
}
