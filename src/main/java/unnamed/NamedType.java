/*
 * Serializable key pairing a class with an optional name. Equality and hash code depend only on
 * the class, so two instances for the same class but different names compare equal.
 */
package unnamed;

import java.io.Serializable;

public final class NamedType implements Serializable
{
    public final Class<?> type;
    public final int typeHash;
    public String name;

    public NamedType(Class<?> t, String n) {
        type = t;
        // The hash is taken once from the class name; equal classes share that name, so equal keys
        // always hash alike.
        typeHash = t.getName().hashCode();
        // an empty name is stored as no name
        name = (n == null || n.length() == 0) ? null : n;
    }

    public boolean hasName() { return name != null; }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass() != NamedType.class) return false;
        NamedType other = (NamedType) o;
        // The name plays no part in equality; only the class reference is compared.
        return (type == other.type);
    }

    @Override
    public int hashCode() { return typeHash; }

    @Override
    public String toString() {
        return "[NamedType, class "
                +type.getName()+", name: "
                +((name == null) ? "null" : ("'"+name+"'"))
                +"]";
    }
}
