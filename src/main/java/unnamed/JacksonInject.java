/*
 * Declares an injection annotation with an id string and a useInput setting, plus a serializable
 * value class pairing an id object with a nullable Boolean. The of factory normalizes its input so
 * that absent settings share one EMPTY instance. Equality and hashing use both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.OptBoolean;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface JacksonInject {
    public String value() default "";

    public OptBoolean useInput() default OptBoolean.DEFAULT;

    class Value2 implements Serializable {
        public static final Value2 EMPTY = new Value2(null, null);

        public final Object id;
        public final Boolean useInput;

        public Value2(Object v, Boolean u) {
            id = v;
            useInput = u;
        }

        public static Value2 of(Object id, Boolean useInput) {
            // An empty id string counts as no id, so of("", null) returns EMPTY.
            if ("".equals(id)) {
                id = null;
            }
            if (id == null && useInput == null) {
                return EMPTY;
            }
            return new Value2(id, useInput);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o == null) return false;
            // An exact class match is required, so a subclass instance is never equal.
            if (o.getClass() == Value2.class) {
                Value2 other = (Value2) o;
                if (OptBoolean.equals(useInput, other.useInput)) {
                    if (id == null) {
                        return (other.id == null);
                    }
                    return id.equals(other.id);
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is a sum rather than a 31-based combine: null fields add nothing, so EMPTY
            // hashes to 1.
            int result = 1;

            if (id != null) {
                result += id.hashCode();
            }
            if (useInput != null) {
                result += useInput.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            return String.format("JacksonInject.Value(id=%s,useInput=%s)", id, useInput);
        }
    }

}
