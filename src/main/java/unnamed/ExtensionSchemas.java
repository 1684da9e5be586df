/*
 * Holds two extension schema instances: a lite one created directly and a full one loaded by
 * reflection when its class can be found.
 */
package unnamed;

public final class ExtensionSchemas
{
    public static final FieldSchema<?> liteSchema = new GeneratedExtensionSchema();
    public static final FieldSchema<?> fullSchema;

    static
    {
        // Loaded reflectively; stays null when the class isn't available.
        FieldSchema<?> object = null;
        try
        {
            // Any failure is swallowed: a missing class, no no-arg constructor, a throwing
            // constructor or a failed cast.
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            object = (FieldSchema)clazz.getDeclaredConstructor(new Class<?>[0]).newInstance(new Object[0]);
        }
        catch (Exception ignored)
        {
        }
        fullSchema = object;
    }
}
