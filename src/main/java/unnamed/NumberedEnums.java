/*
 * Declares a contract for enums identified by an int number, a lookup from number to constant, and
 * a shared empty byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public class NumberedEnums {
    public interface NumberedEnum {
        int getNumber();
    }

    public interface NumberedEnumLookup<T extends NumberedEnum> {
        T findByNumber(int number);
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
