/*
 * Wraps a set of field names as a value object whose equality, hash code and text all come from
 * that set.
 */
package unnamed;

import java.util.Set;

public final class FieldMask
{
    final public Set<FieldName> mask;

    public FieldMask(Set<FieldName> mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        FieldMask fieldMask = (FieldMask) o;
        // Masks are equal when their sets are equal, whatever Set implementations hold them.
        return mask.equals(fieldMask.mask);
    }

    @Override
    public int hashCode() {
        return mask.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = StringUtils2.newStringBuilder("FieldMask{mask=");
        sb.append(mask.toString());
        sb.append("}");
        return sb.toString();
    }
}
