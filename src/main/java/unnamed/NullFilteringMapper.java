/*
 * Stateless mapper, shared through INSTANCE, that copies a list into a new ArrayList without its
 * null elements, keeps their order and leaves the input unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NullFilteringMapper implements BitmapMapper {
    public static final BitmapMapper INSTANCE = new NullFilteringMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (MappedItem item : (List<MappedItem>) list) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
