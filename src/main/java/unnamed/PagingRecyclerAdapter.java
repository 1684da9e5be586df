/*
 * Base RecyclerView adapter that shows a paged list through an AsyncPagedListDiffer, with up to
 * two status rows: one before the items for prependState and one after them for appendState. Each
 * row shows only while its state is loading or failed. While the leading row is shown, differ
 * positions shift by one, both when binding and when OffsetUpdateCallback relays list updates. The
 * setters compare old and new state to send the matching insert, change or remove notification,
 * and a list swap clears both states. Subclasses supply the item callback, item holders, binding
 * and view types.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.paging.AsyncPagedListDiffer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

public abstract class PagingRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AsyncPagedListDiffer.PagedListListener<T> {

    /**
     * Lazily builds an AdapterListUpdateCallback that forwards positions to this adapter as they
     * are.
     */
    public final Lazy sourceLazy;
    /**
     * Builds the differ on the first getDiffer call; see DifferFactory.
     */
    public final Lazy dispatcherLazy;
    /**
     * Set while attached to a RecyclerView and cleared on detach.
     */
    public RecyclerView recyclerView;

    // null or a success state hides the fetch-state row
    public PagingState.AdjacentState<Integer, T> appendState;
    /**
     * Same rule as appendState, but its row sits at adapter position 0 and moves every item down
     * by one.
     */
    public PagingState.PageState<Integer, T> prependState;

    public PagingRecyclerAdapter() {
        this.sourceLazy = LazyKt.lazy(new PagingRecyclerAdapter.UpdateCallbackFactory());
        this.dispatcherLazy = LazyKt.lazy(new PagingRecyclerAdapter.DifferFactory());
    }

    /**
     * Supplies the DiffUtil item callback; called only while the differ is first built.
     */
    public abstract DiffUtil.ItemCallback<T> createPagingSource();

    /**
     * Called for every view type except -1, which this class keeps for status rows.
     */
    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * position is already shifted past the leading status row, so it indexes the differ's list.
     */
    public abstract void bindItem(VH holder, int position);

    /**
     * The result is used as the item's view type and must not be -1, the status-row type; by
     * default every item gets type 0.
     */
    public int getItemIndex(int adapterPosition) {
        return 0;
    }

    /**
     * When non-null, the differ reports list updates straight to this callback, without the
     * leading-row offset; read only when the differ is first built.
     */
    public ListUpdateCallback getLoadStateHolder() {
        return null;
    }

    /**
     * The first call builds the differ, so createPagingSource and getLoadStateHolder must be
     * usable by then; getItemCount already calls this.
     */
    public final AsyncPagedListDiffer<T> getDiffer() {
        return (AsyncPagedListDiffer)this.dispatcherLazy.getValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onCurrentListChanged(PagedList<T> previousList, PagedList<T> currentList) {
        // A new list starts with no status rows; the setters send the removal for any row that was
        // showing.
        this.setAppendState(null);
        this.setPrependState(null);
    }

    @Override
    public int getItemCount() {
        int c2 = this.getDiffer().getItemCount();
        // Example: 20 items with a failed append and a loading prepend give 22; a null or success
        // state adds nothing.
        return c2 + (this.appendState != null && !(this.appendState instanceof PagingState.AdjacentState.AdjacentSuccess) ? 1 : 0) + (this.prependState != null && !(this.prependState instanceof PagingState.PageState.PageSuccess) ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // The trailing row is checked first; with both rows and no items the count is 2, so
        // position 1 is the append row and 0 the prepend row.
        if (position == this.getItemCount() - 1 && this.appendState != null && !(this.appendState instanceof PagingState.AdjacentState.AdjacentSuccess))
            return -1;
        if (position == 0 && this.prependState != null && !(this.prependState instanceof PagingState.PageState.PageSuccess))
            return -1;
        // While the leading row shows, position 3 maps to item 2.
        return this.getItemIndex(this.prependState != null && !(this.prependState instanceof PagingState.PageState.PageSuccess) ? position - 1 : position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every -1 row gets the shared list_item_fetch_state layout; other types go to the
        // subclass.
        return viewType == -1 ? new PagingRecyclerAdapter.FetchStateViewHolder(StringUtils2.inflate(parent, R.layout.list_item_fetch_state, parent, false, "from(parent.context).inflate(R.layout.list_item_fetch_state, parent, false)")) : this.createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.getItemViewType(position) == -1) {
            if (position == this.getItemCount() - 1 && this.appendState != null && !(this.appendState instanceof PagingState.AdjacentState.AdjacentSuccess)) {
                PagingState.AdjacentState<Integer, T> state = this.appendState;
                if (state == null) return;
                PagingRecyclerAdapter.FetchStateViewHolder fetchStateHolder = holder instanceof PagingRecyclerAdapter.FetchStateViewHolder ? (PagingRecyclerAdapter.FetchStateViewHolder)holder : null;
                if (fetchStateHolder == null) return;
                fetchStateHolder.bind(state);
            } else if (position == 0) {
                PagingState.PageState<Integer, T> state2 = this.prependState;
                if (state2 == null) return;
                PagingRecyclerAdapter.FetchStateViewHolder fetchStateHolder2 = holder instanceof PagingRecyclerAdapter.FetchStateViewHolder ? (PagingRecyclerAdapter.FetchStateViewHolder)holder : null;
                if (fetchStateHolder2 == null) return;
                fetchStateHolder2.bind(state2);
            } else {
                throw new IllegalStateException(("FetchStateViewHolder is placed on unexpected position: " + position));
            }
        } else {
            // Same shift as in getItemViewType, so the subclass sees differ positions.
            int adapterPosition = this.prependState != null && !(this.prependState instanceof PagingState.PageState.PageSuccess) ? position - 1 : position;
            this.bindItem((VH)holder, adapterPosition);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public final void setAppendState(PagingState.AdjacentState<Integer, T> state) {
        // Taken from the count before the new state is stored: the trailing row's position when it
        // shows, otherwise the last item's. Example: 10 items and a null state give 9, so
        // switching to loading inserts at 10.
        int adapterPosition = this.getItemCount() - 1;
        // A loading or failed old state means the row is showing: refresh it if the new state
        // still shows it, else remove it.
        if (this.appendState instanceof PagingState.AdjacentState.AdjacentLoading || this.appendState instanceof PagingState.AdjacentState.AdjacentFailure) {
            if (state != null && !(state instanceof PagingState.AdjacentState.AdjacentSuccess)) {
                this.notifyItemChanged(adapterPosition);
            } else {
                this.notifyItemRemoved(adapterPosition);
            }
        } else if ((this.appendState instanceof PagingState.AdjacentState.AdjacentSuccess || this.appendState == null) && state != null && !(state instanceof PagingState.AdjacentState.AdjacentSuccess)) {
            // Hidden before and shown now: insert the row after every current row.
            this.notifyItemInserted(adapterPosition + 1);
        }
        // Stored only after notifying, because the position above depends on the old state.
        this.appendState = state;
    }

    public final void setPrependState(PagingState.PageState<Integer, T> state) {
        // Same transitions as setAppendState, but the leading row is always at position 0.
        if (this.prependState instanceof PagingState.PageState.PageLoading || this.prependState instanceof PagingState.PageState.PageFailure) {
            if (state != null && !(state instanceof PagingState.PageState.PageSuccess)) {
                this.notifyItemChanged(0);
            } else {
                this.notifyItemRemoved(0);
            }
        } else if ((this.prependState instanceof PagingState.PageState.PageSuccess || this.prependState == null) && state != null && !(state instanceof PagingState.PageState.PageSuccess)) {
            this.notifyItemInserted(0);
        }
        this.prependState = state;
    }

    /**
     * Shared holder for both status rows.
     */
    public final class FetchStateViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Root layout with the status text, progress view and refresh icon from
         * list_item_fetch_state.
         */
        public final ItemStatusViews views;
        /** The adapter this row belongs to (DeferredBindRunnable retries its failed load). */
        public final PagingRecyclerAdapter<T, VH> adapter = PagingRecyclerAdapter.this;

        public FetchStateViewHolder(View itemView) {
            super(itemView);
            // Each lookup first records its id, so the exception names the first view that is
            // missing.
            int missingId = R.id.errorTextView;
            TextView statusText = (TextView) itemView.findViewById(R.id.errorTextView);
            if (statusText != null) {
                missingId = R.id.progressView;
                ProgressView progressView = (ProgressView) itemView.findViewById(R.id.progressView);
                if (progressView != null) {
                    missingId = R.id.refreshImageView;
                    ImageView iconView = (ImageView) itemView.findViewById(R.id.refreshImageView);
                    if (iconView != null) {
                        this.views = new ItemStatusViews((ConstraintLayout) itemView, statusText, progressView, iconView);
                        itemView.setOnClickListener(this);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, returned while the row has no settled position; such
            // taps are ignored.
            int adapterPosition = this.getAdapterPosition();
            if (adapterPosition != -1) {
                // The work runs on the io scheduler with the row's position, not on the click
                // thread.
                AppSchedulers.io.scheduleDirect(new DeferredBindRunnable(this, adapterPosition));
            }
        }

        @Override
        public void bindItem(Object item) {
            // Accepts both append and prepend states, since the two rows share this holder.
            PagingState state = (PagingState) item;
            View view = this.itemView;
            // A disabled view gets no click callbacks, so only failure rows react to taps.
            // INVISIBLE keeps the hidden views' space, so the row height stays fixed.
            if (state instanceof PagingState.AdjacentState.AdjacentLoading || state instanceof PagingState.PageState.PageLoading) {
                view.setEnabled(false);
                this.views.progressView.setVisibility(View.VISIBLE);
                this.views.iconView.setVisibility(View.INVISIBLE);
                this.views.statusText.setVisibility(View.INVISIBLE);
            } else if (state instanceof PagingState.AdjacentState.AdjacentFailure || state instanceof PagingState.PageState.PageFailure) {
                view.setEnabled(true);
                this.views.progressView.setVisibility(View.INVISIBLE);
                this.views.iconView.setVisibility(View.VISIBLE);
                this.views.statusText.setVisibility(View.VISIBLE);
                if (state instanceof PagingState.AdjacentState.AdjacentFailure) {
                    this.views.statusText.setText(AppUtils.getErrorResId(((PagingState.AdjacentState.AdjacentFailure)state).throwable));
                } else if (state instanceof PagingState.PageState.PageFailure) {
                    this.views.statusText.setText(AppUtils.getErrorResId(((PagingState.PageState.PageFailure)state).throwable));
                }
            } else if (state instanceof PagingState.AdjacentState.AdjacentSuccess || state instanceof PagingState.PageState.PageSuccess) {
                // The adapter binds only rows whose state is neither null nor success, so a
                // success state here breaks that rule.
                throw new IllegalArgumentException("Unexpected FetchState: " + state);
            }
        }
    }

    /**
     * Relays the differ's updates to the adapter, adding the leading row's offset; the trailing
     * row needs none because it follows every item.
     */
    private final class OffsetUpdateCallback implements ListUpdateCallback {
        private int offset() {
            // Read on each call, so every update uses the offset of that moment. Example: with a
            // loading prepend, an insert at 0 becomes an insert at adapter position 1.
            return PagingRecyclerAdapter.this.prependState != null && !(PagingRecyclerAdapter.this.prependState instanceof PagingState.PageState.PageSuccess) ? 1 : 0;
        }

        @Override
        public void onInserted(int position, int count) {
            PagingRecyclerAdapter.this.notifyItemRangeInserted(position + this.offset(), count);
        }

        @Override
        public void onRemoved(int position, int count) {
            PagingRecyclerAdapter.this.notifyItemRangeRemoved(position + this.offset(), count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            PagingRecyclerAdapter.this.notifyItemMoved(fromPosition + this.offset(), toPosition + this.offset());
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            PagingRecyclerAdapter.this.notifyItemRangeChanged(position + this.offset(), count, payload);
        }
    }

    private final class UpdateCallbackFactory extends Lambda implements Function0 {
        UpdateCallbackFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new AdapterListUpdateCallback(PagingRecyclerAdapter.this);
        }
    }

    private final class DifferFactory extends Lambda implements Function0 {
        DifferFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            AsyncPagedListDiffer differ;
            // Chooses where the differ reports list changes: the offset-aware callback by default,
            // or the subclass's own callback.
            if (PagingRecyclerAdapter.this.getLoadStateHolder() == null) {
                DiffUtil.ItemCallback callback =  PagingRecyclerAdapter.this.createPagingSource();
                differ = new AsyncPagedListDiffer(new PagingRecyclerAdapter.OffsetUpdateCallback(), (new AsyncDifferConfig.Builder(callback)).build());
            } else {
                ListUpdateCallback loadStateHolder = PagingRecyclerAdapter.this.getLoadStateHolder();
                // The holder is fetched a second time and must still be non-null, or checkNotNull
                // throws.
                Intrinsics.checkNotNull(loadStateHolder);
                DiffUtil.ItemCallback callback = PagingRecyclerAdapter.this.createPagingSource();
                AsyncDifferConfig config = (new AsyncDifferConfig.Builder(callback)).build();
                differ = new AsyncPagedListDiffer(loadStateHolder, config);
            }
            // Registers the adapter so onCurrentListChanged runs when the differ swaps lists.
            differ.addPagedListListener(PagingRecyclerAdapter.this);
            return differ;
        }
    }
}
