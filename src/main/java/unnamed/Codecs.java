/*
 * Builds header codecs for a named option. A name whose first character is ':' is flagged as such
 * when the codec is created, so ":path" gives true and "path" gives false. An empty name gives
 * false and never reads a character.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Codecs {
    public static final Charset USASCII_CHARSET = Charset.forName("US-ASCII");
    public static final Base64Codec defaultConverter = HeaderMetadata.BASE64_CODEC;

    public static <T> HeaderMetadata.HeaderCodec<T> forOption(String name, Converter<T> converter) {
        boolean startsWithColon;
        // The isEmpty check prevents charAt(0) from failing on an empty name.
        if (!name.isEmpty() && name.charAt(0) == ':') {
            startsWithColon = true;
        } else {
            startsWithColon = false;
        }
        return HeaderMetadata.HeaderCodec.create(name, startsWithColon, converter);
    }

    public interface Converter<T> extends HeaderMetadata.ValueConverter<T> {
    }
}
