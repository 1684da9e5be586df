/*
 * One-argument function that tests each TextRange it is given against the fixed input text through
 * TextUtils2.matchesAt.
 */
package unnamed;

public final class CharSequenceMatcherLambda extends LambdaBase implements Function1 {
    public final CharSequence input;

    @Override
    public Object invoke(Object value) {
        TextRange range = (TextRange) value;
        // A null range throws here, before any matching.
        Intrinsics.checkNotNullParameter(range, "it");
        return TextUtils2.matchesAt(this.input, range);
    }

    public CharSequenceMatcherLambda(CharSequence charSequence) {
        super(1);
        this.input = charSequence;
    }
}
