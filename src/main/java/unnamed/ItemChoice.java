package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice among listed items: the index of the item the user picks goes to its item-selected
 * listener (ItemChoiceClickListener is the list dialog's click listener that hands it on).
 */
public class ItemChoice {
    public Function1<Integer, Unit> itemSelectedListener;

    public final Function1<Integer, Unit> getItemSelectedListener() {
        return itemSelectedListener;
    }

    public final void setItemSelectedListener(Function1<Integer, Unit> listener) {
        this.itemSelectedListener = listener;
    }
}
