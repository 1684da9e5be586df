/*
 * Stateless mapper that converts a SourceModel and wraps the result in a one-element immutable
 * list, so the single INSTANCE can be shared.
 */
package unnamed;

import java.util.Collections;

public final class SingletonListMapper implements BitmapMapper {

    public static final BitmapMapper INSTANCE = new SingletonListMapper();

    @Override
    public final Object apply(Object input) {
        return Collections.singletonList(ModelConverter.convert((SourceModel) input));
    }
}
