/*
 * Creates a primitive by looking up a SettingsMessage's config URI in ClientRegistry and creating
 * from that same URI.
 */
package unnamed;

public final class ClassNameDispatcher extends KeyPrimitiveFactory {
    public ClassNameDispatcher(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) {
        String uri = ((SettingsMessage) obj).getConfig().getUri();
        return ClientRegistry.get(uri).create(uri);
    }
}
