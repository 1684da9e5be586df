/*
 * Dialog click listener that hands the clicked row index to the item-selected listener of its
 * ItemChoice.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemChoiceClickListener implements DialogInterface.OnClickListener {

    public final ItemChoice choice;

    public ItemChoiceClickListener(ItemChoice owner) {
        this.choice = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Read on each click, so a listener set on the choice after this is built still gets the
        // index.
        Function1<Integer, Unit> itemSelectedListener = this.choice.getItemSelectedListener();
        // The clicked item's index is forwarded only when a listener is set.
        if (itemSelectedListener != null) {
            itemSelectedListener.invoke(which);
        }
    }
}
