/*
 * Parses a flags word from the start of an info string and exposes a count and an enabled bit
 * derived from it, alongside the schema and the given objects.
 */
package unnamed;

public final class MessageInfo implements ItemDescriptor {
    public MessageInfo(MessageLite messageLite, String str, Object[] objArr) {
        this.schema = messageLite;
        this.info = str;
        this.objects = objArr;
        // The string must be non-empty. A first char below 0xD800 is taken as the whole flags
        // value; for example, 3 gives count 1 and enabled true.
        char charAt = str.charAt(0);
        if (charAt < 0xD800) {
            this.flags = charAt;
            return;
        }
        // flags are spread over several chars, 13 bits each
        int i = charAt & 0x1FFF;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 >= 0xD800) {
                i |= (charAt2 & 0x1FFF) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                // For example, chars 0xE000 then 0x0002 give 0 from the first and 2 << 13 = 16384
                // as the flags. A run of high chars with no lower char after it makes charAt
                // throw.
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    @Override
    public final int getCount() {
        if ((this.flags & 1) == 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public final boolean isEnabled() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final MessageLite getStatus() {
        return this.schema;
    }

    public final MessageLite schema;
    public final String info;
    public final Object[] objects;
    public final int flags;
}
