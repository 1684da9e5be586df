/*
 * Function that maps an integer index to the QualifierSet at that position in the captured array.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemLookup extends Lambda implements Function1 {
    public final QualifierSet[] items;

    public ItemLookup(QualifierSet[] items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        QualifierSet qualifierSet;
        int position = ((Number) index).intValue();
        QualifierSet[] items = this.items;

        // An index below zero or past the last slot falls back to QualifierSet.DEFAULT instead of
        // throwing. With an empty array, every index takes this path.
        if (position >= 0 && position <= ArraysKt.getLastIndex(items)) {
            qualifierSet = items[position];
        } else {
            qualifierSet = QualifierSet.DEFAULT;
        }
        return qualifierSet;
    }
}
