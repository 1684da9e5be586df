/*
 * Marks one model reference as removed and requires it to be non-null. toString starts from
 * StringUtils2.a0 with the Removed[ prefix, then adds the reference and a closing bracket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemovedItem {
    public final ModelRef item;

    public RemovedItem(ModelRef item) {
        Intrinsics.checkParameterIsNotNull(item, "ref");
        this.item = item;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.a0("Removed[");
        builder.append(this.item);
        builder.append(']');
        return builder.toString();
    }
}
