/*
 * A field schema for extendable messages. It reports which messages carry extensions, exposes
 * their extension sets and resolves an extension from the registry by message and field number.
 * Parsing, serializing and sizing extension entries are not supported here and throw
 * NoSuchMethodError.
 */
package unnamed;

import java.util.Map;

public final class GeneratedExtensionSchema extends FieldSchema<AdFormat.ExtensionKey> {
    @Override
    public final boolean hasExtensions(LiteMessage message) {
        return message instanceof AdFormat.ExtendableBase;
    }

    @Override
    public final Object parseValue(ExtensionRegistry3 registry, LiteMessage message, int fieldNumber) {
        // Looks up the registry map with a key built from the containing message and the field
        // number, and returns the ExtensionInfo found there.
        return (AdFormat.ExtensionInfo<?, ?>) registry.extensionsByKey.get(new ExtensionRegistry3.Key(message, fieldNumber));
    }

    /**
     * Makes the extension set immutable rather than emptying it.
     */
    @Override
    public final void clearExtensions(Object obj) {
        AdFormat.ExtendableBase extendable = (AdFormat.ExtendableBase) obj;
        extendable.extensions.makeImmutable();
    }

    @Override
    public final int getEntrySize(Map.Entry<?, ?> entry) {
        AdFormat.ExtensionKey key = (AdFormat.ExtensionKey) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final <UT, UB> UB parseUnknownField(ByteInput input, Object obj, ExtensionRegistry3 registry, ExtensionSet<AdFormat.ExtensionKey> extensions, UB unknownFields, SchemaBase<UT, UB> schema) {
        AdFormat.ExtensionInfo extension = (AdFormat.ExtensionInfo) obj;
        throw new NoSuchMethodError();
    }

    @Override
    public final void parseLazyField(ByteData data, Object obj, ExtensionRegistry3 registry, ExtensionSet<AdFormat.ExtensionKey> extensions) {
        AdFormat.ExtensionInfo extension = (AdFormat.ExtensionInfo) obj;
        throw new NoSuchMethodError();
    }

    @Override
    public final void parseField(ByteInput input, Object obj, ExtensionRegistry3 registry, ExtensionSet<AdFormat.ExtensionKey> extensions) {
        AdFormat.ExtensionInfo extension = (AdFormat.ExtensionInfo) obj;
        throw new NoSuchMethodError();
    }

    @Override
    public final void serializeEntry(FieldWriter writer, Map.Entry<?, ?> entry) {
        AdFormat.ExtensionKey key = (AdFormat.ExtensionKey) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final ExtensionSet<AdFormat.ExtensionKey> getExtensions(Object obj) {
        return ((AdFormat.ExtendableBase) obj).extensions;
    }

    /**
     * Goes through mutableExtensions instead of reading the field directly, unlike getExtensions.
     */
    @Override
    public final ExtensionSet<AdFormat.ExtensionKey> getMutableExtensions(Object obj) {
        return ((AdFormat.ExtendableBase) obj).mutableExtensions();
    }
}
