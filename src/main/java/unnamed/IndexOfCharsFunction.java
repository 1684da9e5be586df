/*
 * A two-argument lambda that finds, from a start index, the first position in a text of any held
 * character, optionally ignoring case.
 */
package unnamed;

public final class IndexOfCharsFunction extends LambdaBase implements TwoArgFunction {
    public final char[] chars;
    public final boolean ignoreCase;

    public IndexOfCharsFunction(char[] cArr, boolean z) {
        super(2);
        chars = cArr;
        ignoreCase = z;
    }

    @Override
    public Object invoke(Object $receiver, Object p2) {
        int intValue = ((Number) p2).intValue();
        CharSequence charSequence = (CharSequence) $receiver;
        Intrinsics.e(charSequence, "$receiver");
        int orig = TextUtils2.indexOfAny(charSequence, chars, intValue, ignoreCase);
        // A negative index means no match and yields null; a hit at index 7 yields the pair (7,
        // 1).
        return orig < 0 ? null : new Pair2<>(Integer.valueOf(orig), 1);
    }
}
