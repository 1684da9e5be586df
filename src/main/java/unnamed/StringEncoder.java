package unnamed;

import java.io.IOException;

public final class StringEncoder implements Encoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a String and the target a ValueWriter2; other types throw
        // ClassCastException.
        String s = (String) value;
        ValueWriter2 writer = (ValueWriter2) target;
        // The entry is only read; its value is not used further.
        Constants2.Entry entry = Constants2.ENTRY;
        writer.add(s);
    }
}
