/*
 * Key that pairs either a JavaType or a raw Class with a typed flag, and computes its hash once at
 * construction. Two keys are equal only when their flags match and they hold either the same Class
 * instance or equal JavaTypes.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

public class vs5 {
    public JavaType c;
    public Class<?> b;
    public boolean d;
    public int a;

    public vs5(JavaType type, boolean typed) {
        this.c = type;
        this.b = null;
        this.d = typed;
        // Subtracting 2 or 1 separates typed and untyped keys for the same type. For example, a
        // type hash of 100 gives 98 when typed and 99 when untyped.
        this.a = typed ? type.hashCode() - 2 : type.hashCode() - 1;
    }

    public vs5(Class<?> rawClass, boolean typed) {
        this.b = rawClass;
        this.c = null;
        this.d = typed;
        // Class keys hash by class name, plus 1 when typed.
        this.a = typed ? rawClass.getName().hashCode() + 1 : rawClass.getName().hashCode();
    }

    /**
     * Leaves every field at its default value, so the hash is 0.
     */
    public vs5() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != vs5.class) {
            return false;
        }
        vs5 other = (vs5) obj;
        if (other.d == this.d) {
            // A class key compares by Class identity; a type-key argument has b null and is
            // therefore unequal.
            if (this.b != null) {
                return other.b == this.b;
            }
            return this.c.equals(other.c);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        if (this.b != null) {
            builder = StringUtils2.newBuilder("{class: ");
            builder.append(this.b.getName());
        } else {
            builder = StringUtils2.newBuilder("{type: ");
            builder.append(this.c);
        }
        return builder.append(", typed? ").append(this.d).append("}").toString();
    }
}
