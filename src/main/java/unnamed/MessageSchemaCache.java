/*
 * Process-wide cache of protobuf Schema objects, one per message class. schemaForClass checks the
 * concurrent map first. On a miss it validates the class, asks the message info factory for its
 * MessageInfo and picks either a MessageSetSchema or a MessageSchema with lite or full runtime
 * helpers; schemaForMessage does the same for an instance's runtime class. The map is shared by
 * all callers, and putIfAbsent keeps a single schema per class when threads race.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class MessageSchemaCache {
    public static final MessageSchemaCache INSTANCE = new MessageSchemaCache();
    public final FactoryProvider factory;
    public final ConcurrentMap<Class<?>, Schema<?>> schemaMap = new ConcurrentHashMap<>();

    public MessageSchemaCache() {
        try {
            // Any failure while building the factory holder is rethrown unchanged through
            // rethrowUnchecked. A checked exception therefore escapes the constructor, and
            // INSTANCE's initialisation, without being declared.
            this.factory = new MessageInfoFactoryHolder();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final <T> Schema<T> schemaForClass(Class<T> cls) {
        Charset charset = Internal.a;
        Objects.requireNonNull(cls, "messageType");
        Schema schema = this.schemaMap.get(cls);
        if (schema == null) {
            MessageInfoFactoryHolder factoryHolder = (MessageInfoFactoryHolder) this.factory;
            Objects.requireNonNull(factoryHolder);
            Class<?> generatedMessageClass = SchemaUtil.a;
            // A class that is not a GeneratedMessageLite passes only if SchemaUtil.a is null or
            // cls is assignable to it; otherwise it is rejected.
            if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                Class generatedClass = SchemaUtil.a;
                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfo = factoryHolder.messageInfoFactory.messageInfoFor(cls);
            boolean messageSet = messageInfo.b();
            boolean lite = GeneratedMessageLite.class.isAssignableFrom(cls);
            // When messageInfo.b() is true, a MessageSetSchema is built around the default
            // instance from messageInfo.c(). Lite classes use the SchemaUtil.d and
            // ExtensionSchemas.a helpers; the others use SchemaUtil.b and ExtensionSchemas.b.
            if (messageSet) {
                if (lite) {
                    UnknownFieldSchema unknownFieldSchema = SchemaUtil.d;
                    ExtensionSchema<?> liteExtensionSchema = ExtensionSchemas.a;
                    ExtensionSchema extensionSchema = ExtensionSchemas.a;
                    MessageLite defaultInstance = messageInfo.c();
                    schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    UnknownFieldSchema unknownFieldSchema = SchemaUtil.b;
                    ExtensionSchema extensionSchema = ExtensionSchemas.b;
                    // For non-lite classes, a null ExtensionSchemas.b fails fast with
                    // IllegalStateException instead of building a schema without it.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    MessageLite defaultInstance = messageInfo.c();
                    schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
                }
            } else {
                NewInstanceSchema newInstanceSchema;
                ListFieldSchema listFieldSchema;
                UnknownFieldSchema unknownFieldSchema;
                ExtensionSchema extensionSchema;
                MapFieldSchema mapFieldSchema;
                if (lite) {
                    // messageInfo.a() == 1 selects the branches that pass an extension schema;
                    // otherwise extensionSchema stays null.
                    if (messageInfo.a() == 1) {
                        newInstanceSchema = NewInstanceSchemas.b;
                        listFieldSchema = ListFieldSchema.b;
                        unknownFieldSchema = SchemaUtil.d;
                        ExtensionSchema<?> liteExtensionSchema = ExtensionSchemas.a;
                        extensionSchema = ExtensionSchemas.a;
                    } else {
                        newInstanceSchema = NewInstanceSchemas.b;
                        listFieldSchema = ListFieldSchema.b;
                        unknownFieldSchema = SchemaUtil.d;
                        extensionSchema = null;
                    }
                    mapFieldSchema = MapFieldSchemas.b;
                } else if (messageInfo.a() == 1) {
                    newInstanceSchema = NewInstanceSchemas.a;
                    listFieldSchema = ListFieldSchema.a;
                    unknownFieldSchema = SchemaUtil.b;
                    extensionSchema = ExtensionSchemas.b;
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    mapFieldSchema = MapFieldSchemas.a;
                } else {
                    newInstanceSchema = NewInstanceSchemas.a;
                    listFieldSchema = ListFieldSchema.a;
                    unknownFieldSchema = SchemaUtil.c;
                    extensionSchema = null;
                    mapFieldSchema = MapFieldSchemas.a;
                }
                schema = MessageSchema.o(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            }
            // Two threads may both build a schema for the same class; the one whose putIfAbsent
            // lands first is kept and the other adopts it, so every caller gets the same instance.
            Schema existingSchema = this.schemaMap.putIfAbsent(cls, schema);
            if (existingSchema != null) {
                schema = existingSchema;
            }
        }
        return schema;
    }

    public final <T> Schema<T> schemaForMessage(T t) {
        // Uses the runtime class, so a null message throws from getClass.
        return (Schema) schemaForClass(t.getClass());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, but erasure makes this cast
        // unchecked, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
