/*
 * Shared mapper that passes the given Exception to o16.G2 and returns null for every input; a
 * non-Exception input fails the cast.
 */
package unnamed;

import java.util.List;

public final class ExceptionMapper implements BitmapMapper {
    public static final BitmapMapper INSTANCE = new ExceptionMapper();

    @Override
    public final Object apply(Object object) {
        Exception it = (Exception) object;
        List<String> values = UriUtils.values;
        o16.G2("", it);
        return null;
    }
}
