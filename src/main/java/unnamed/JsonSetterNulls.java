/*
 * Runtime-visible annotation for property-level null handling, with separate Jackson Nulls
 * settings for the value itself and for its contents; both default to Nulls.DEFAULT. Value2 holds
 * that pair as an immutable serializable value. Its getters report DEFAULT as null, equality and
 * hashing use both settings, and readResolve keeps the shared DEFAULT instance unique after
 * deserialization.
 */
package unnamed;

import com.fasterxml.jackson.annotation.Nulls;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface JsonSetterNulls {

    String value() default "";
    Nulls nulls() default Nulls.DEFAULT;
    Nulls contentNulls() default Nulls.DEFAULT;

    class Value2 implements Serializable
    {
        public static final Value2 DEFAULT = new Value2(
                Nulls.DEFAULT, Nulls.DEFAULT);

        public final Nulls valueNulls;
        public final Nulls contentNulls;

        public Value2(Nulls vn, Nulls cn) {
            valueNulls = vn;
            contentNulls = cn;
        }

        public Nulls getContentNulls() {
            // DEFAULT maps to null, so callers can tell "not set here" apart from an explicit
            // choice.
            return contentNulls == Nulls.DEFAULT ? null : contentNulls;
        }

        public Nulls getValueNulls() {
            return valueNulls == Nulls.DEFAULT ? null : valueNulls;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) return true;
            if (o == null) return false;
            // Only an object of exactly class Value2 can be equal; subclasses never are.
            if (o.getClass() == Value2.class) {
                Value2 other = (Value2) o;
                return ((other.valueNulls == valueNulls)
                        && (other.contentNulls == contentNulls)
                );
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Shifting contentNulls by two bits keeps the pairs apart. For example, value ordinal
            // 1 with content ordinal 2 gives 1 + 8 = 9.
            return valueNulls.ordinal() + (contentNulls.ordinal() << 2);
        }

        @Override
        public String toString() {
            return String.format("JsonSetter.Value(valueNulls=%s,contentNulls=%s)",
                    valueNulls, contentNulls);
        }

        /**
         * Method needed to ensure Singleton status is preserved when
         * (re)deserialized.
         */
        public Object readResolve() {
            // Any deserialized instance holding two DEFAULT settings is swapped for the shared
            // DEFAULT constant.
            if ((valueNulls == Nulls.DEFAULT) && (contentNulls == Nulls.DEFAULT)) {
                return DEFAULT;
            }
            return this;
        }
    }
}
