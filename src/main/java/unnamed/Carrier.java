/*
 * Holds one carrier choice: an id, a name, a delay text and a selected flag. Equality compares all
 * four values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Carrier {

    public final long carrierId;

    public final String name;

    public final String delay;

    /**
     * This is the only mutable field. Changing it after the object is put into a hash set or map
     * changes its hashCode, so the entry can no longer be found.
     */
    public boolean selected;

    public Carrier(
            long carrierId,
            String name,
            String delay,
            boolean selected
    ) {
        // A null name or delay throws here, so hashCode and toString can use these fields without
        // checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(delay, "delay");

        this.carrierId = carrierId;
        this.name = name;
        this.delay = delay;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Carrier)) {
                return false;
            } else {
                Carrier othr = (Carrier) other;
                if (this.carrierId != othr.carrierId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, othr.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.delay, othr.delay)) {
                    return false;
                } else {
                    return this.selected == othr.selected;
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = Long.hashCode(this.carrierId);
        // The hash is ((idHash*31 + nameHash)*31 + delayHash)*31, and the selected flag then adds
        // 1 or 0. Overflow simply wraps around.
        result = ((result * 31 + this.name.hashCode()) * 31 + this.delay.hashCode()) * 31;
        int selectedHash = this.selected ? 1 : 0;
        if (selectedHash != 0) {
            selectedHash = 1;
        }

        return result + selectedHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Carrier(carrierId=");
        builder.append(this.carrierId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", delay=");
        builder.append(this.delay);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }
}
