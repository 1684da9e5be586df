/*
 * Supplies two shared InputFilter arrays for text fields. One caps input at 8 characters. The
 * other handles an 8-character replacement of the whole text specially and caps every other edit
 * at 6.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilters {
    public static InputFilter[] prefixTrimFilters = {new TrimLeadingFilter()};

    public static InputFilter[] maxLengthFilters = {new InputFilter.LengthFilter(8)};

    public static class TrimLeadingFilter implements InputFilter {
        public final InputFilter lengthFilter = new InputFilter.LengthFilter(6);

        TrimLeadingFilter() {
        }

        public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
            // 8 characters replacing the whole text: drop the first two and keep the remaining six
            if (i2 - i == 8 && i4 - i3 == spanned.length()) {
                return charSequence.subSequence(2, 8);
            }
            // Any other edit, such as typing or pasting into part of the text, goes to the
            // 6-character LengthFilter. For example, with 5 characters present, pasting "abc"
            // keeps only "a".
            return this.lengthFilter.filter(charSequence, i, i2, spanned, i3, i4);
        }
    }
}
