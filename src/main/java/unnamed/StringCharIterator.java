/*
 * Walks a StringValue's text one char at a time and yields each char as a new single-character
 * StringValue. position is the only state, and it only moves forward.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringCharIterator implements Iterator<StringValue> {
    public final StringValue text;

    public int position = 0;

    public StringCharIterator(StringValue text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return position < text.value.length();
    }

    @Override
    public StringValue next() {
        if (position >= text.value.length()) {
            throw new NoSuchElementException();
        }
        StringBuilder sb = new StringBuilder();
        // Works on UTF-16 chars, so a character outside the Basic Multilingual Plane comes out as
        // two separate surrogate halves.
        sb.append(text.value.charAt(position));
        position++;
        return new StringValue(sb.toString());
    }
}
