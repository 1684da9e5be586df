/*
 * A function whose apply treats the object itself as a CaseFormat.a and returns
 * converter.q.to(converter.r, input) for the string input.
 */
package unnamed;

import com.google.common.base.CaseFormat;

import java.util.Objects;

public abstract class CaseFormatConverter<A, B> implements ObjectFunction<A, B> {
    public final boolean handlesNulls;

    public CaseFormatConverter() {
        this.handlesNulls = true;
    }

    @Deprecated
    @Override
    public final B apply(A input) {
        String result;
        // The only constructor sets handlesNulls to true, so a null input returns null without
        // conversion, and a null result from a non-null input fails requireNonNull.
        if (this.handlesNulls) {
            if (input == null) {
                result = null;
            } else {
                CaseFormat.a converter = (CaseFormat.a) this;
                String string = (String) input;
                result = converter.q.to(converter.r, string);
                Objects.requireNonNull(result);
            }
        } else {
            // This branch passes the input to the conversion even when it is null.
            CaseFormat.a converter = (CaseFormat.a) this;
            String string = (String) input;
            result = converter.q.to(converter.r, string);
        }
        return (B) result;
    }
}
