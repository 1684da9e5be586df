/*
 * Passes a check-box toggle in one attached-file row to the adapter's listener, with that row's
 * item and the new checked state.
 */
package unnamed;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AttachedFileAdapter adapter;
    public final AttachedFileAdapter.AttachedFileViewHolder holder;

    public ItemCheckedListener(AttachedFileAdapter attachedFileAdapter, AttachedFileAdapter.AttachedFileViewHolder attachedFileViewHolder) {
        this.adapter = attachedFileAdapter;
        this.holder = attachedFileViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AttachedFileAdapter attachedFileAdapter = this.adapter;
        AttachedFileAdapter.AttachedFileViewHolder attachedFileViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(attachedFileAdapter, "this$0");
        Intrinsics.checkNotNullParameter(attachedFileViewHolder, "this$1");
        // The listener is read at each toggle, so one set after the row was bound still gets
        // events. With no listener set, the toggle is ignored.
        AttachedFileAdapter.OnItemCheckedListener onItemCheckedListener = attachedFileAdapter.listener;
        if (onItemCheckedListener != null) {
            // The holder's item must be an Item, or the cast throws ClassCastException.
            onItemCheckedListener.onItemChecked((Item) attachedFileViewHolder.getItem(), z);
        }
    }
}
