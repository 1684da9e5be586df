/*
 * Encodes a Boolean by casting the first argument to Boolean and the second to ValueWriter2, then
 * calling writeBoolean; arguments of other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder for {@link Boolean} values.
 */
public final class BooleanWriter implements Encoder {

    public static final BooleanWriter INSTANCE = new BooleanWriter();

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        Boolean value = (Boolean) o;
        ValueWriter2 writer = (ValueWriter2) o1;
        ValueEncoders.Companion companion = ValueEncoders.Companion;
        writer.writeBoolean(value);
    }
}
