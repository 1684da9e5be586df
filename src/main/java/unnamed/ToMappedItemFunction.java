/*
 * Mapper that casts its input to MappedItem; null passes through, and any other type throws
 * ClassCastException.
 */
package unnamed;

public final class ToMappedItemFunction implements BitmapMapper {
    public static final BitmapMapper INSTANCE = new ToMappedItemFunction();

    @Override
    public final Object apply(Object o) {
        return (MappedItem) o;
    }
}
