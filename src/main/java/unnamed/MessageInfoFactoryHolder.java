/*
 * Builds a composite class filter from two members. The first is MessageInfoFactory; the second is
 * a descriptor-based factory found by reflection, or the shared no-op fallback.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class MessageInfoFactoryHolder
        implements FactoryProvider {
    public static final ClassFilter fallbackFactory;

    static {
        fallbackFactory = new NoOpClassFilter();
    }

    public final ClassFilter messageInfoFactory;

    public MessageInfoFactoryHolder()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassFilter descriptorFactory;
        ClassFilter[] factories = new ClassFilter[2];
        factories[0] = MessageInfoFactory.INSTANCE;
        // Uses the descriptor-based factory when it is on the classpath.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method getInstance = clazz.getDeclaredMethod("getInstance");
            descriptorFactory = (ClassFilter) getInstance.invoke(null);
        } catch (Exception e) {
            descriptorFactory = fallbackFactory;
        }
        factories[1] = descriptorFactory;
        CompositeClassFilter compositeFactory = new CompositeClassFilter(factories);
        Charset charset = ProtoEncoding.CHARSET;
        messageInfoFactory = compositeFactory;
    }
}
