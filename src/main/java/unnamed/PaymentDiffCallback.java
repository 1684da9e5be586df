/*
 * Tells DiffUtil how two payment lists differ. Two rows are the same payment when their paymentId
 * matches, and a matched row is unchanged only when the two items are equal by equals.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class PaymentDiffCallback extends DiffUtil.Callback {

    public final List<OrderPaymentInList> oldList;
    public final List<OrderPaymentInList> newList;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on paymentId alone, so a payment whose amount changes is reported as
        // changed in place, not removed and added again.
        return oldList.get(oldItemPosition).paymentId == newList.get(newItemPosition).paymentId;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // areEqual handles nulls: two null items count as equal.
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    public PaymentDiffCallback(List<OrderPaymentInList> oldList, List<OrderPaymentInList> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
}
