/*
 * Operations on message objects: reading and sizing map entries, merging and copying values, and
 * detecting default instances.
 */
package unnamed;

import java.util.Map;

public interface SchemaAccessor {
    KeyValueHolder<?, ?> getEntryInfo(Object type);
    Map<?, ?> getMapEntries(Object message);
    Map<?, ?> getMapFromMessage(Object message);
    Object getDefaultValue(Object message);
    int getEntrySize(int size, Object type, Object data);
    boolean isDefaultInstance(Object message);
    Object mergeValues(Object destination, Object source);
    Object toMutableCopy(Object message);
}
