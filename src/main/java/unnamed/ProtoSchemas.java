/*
 * Holds two SchemaAccessor singletons. fullSchema is built reflectively and is null if that class
 * cannot be loaded, constructed or cast, so callers must handle null. liteSchema is always a
 * LiteSchemaAccessor.
 */
package unnamed;

public final class ProtoSchemas {
    public static final SchemaAccessor fullSchema;
    public static final SchemaAccessor liteSchema;

    static {
        SchemaAccessor accessor = null;
        try {
            accessor = (SchemaAccessor) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (final Exception ex) {
            // the full runtime is not present; fullSchema stays null
        }
        fullSchema = accessor;
        liteSchema = new LiteSchemaAccessor();
    }
}
