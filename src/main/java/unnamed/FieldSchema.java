/*
 * Abstract strategy for handling the extension fields of lite messages, generic over the extension
 * descriptor type T. The parse methods take a field reader or raw bytes plus a registry and write
 * into an ExtensionSet<T>. parseExtension also carries an unknown-fields accumulator of type UB
 * and returns it. Entries are sized and serialized as Map.Entry values. Other methods look up an
 * extension by field number, map a message to its extension set, clear that set or test whether
 * extensions exist.
 */
package unnamed;

import java.util.Map;

public abstract class FieldSchema<T extends ExtensionDescriptor<T>> {
    public abstract int getEntrySize(Map.Entry<?, ?> entry);

    public abstract <UT, UB> UB parseExtension(FieldReader reader, Object extension, ExtensionRegistry3 registry, ExtensionSet<T> extensions, UB unknownFields, UnknownFieldsHandler<UT, UB> unknownFieldsHandler);

    public abstract Object findExtensionByNumber(ExtensionRegistry3 registry, LiteMessage defaultInstance, int number);

    public abstract void parseMessageSetItem(ByteSequence data, Object extension, ExtensionRegistry3 registry, ExtensionSet<T> extensions);

    public abstract void parseField(FieldReader reader, Object extension, ExtensionRegistry3 registry, ExtensionSet<T> extensions);

    public abstract void serializeEntry(FieldWriter writer, Map.Entry<?, ?> entry);

    public abstract ExtensionSet<T> getExtensions(Object message);

    public abstract ExtensionSet<T> getMutableExtensions(Object message);

    public abstract void clearExtensions(Object message);

    public abstract boolean hasExtensions(LiteMessage message);
}
